package com.telnoren.utils;

/**
 * This class has no members and adds nothing beyond Object.
 */
public class BottomNavigationViewHelper {
}
