/*
 * Interface with no methods, used as the type of RetrofitHttp's singleton field.
 */
package com.telnoren.http;

public interface HttpInterface {
}
