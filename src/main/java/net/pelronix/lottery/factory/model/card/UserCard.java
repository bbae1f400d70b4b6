/*
 * Declares an empty class with no fields or methods.
 */
package net.pelronix.lottery.factory.model.card;

public class UserCard {
}
