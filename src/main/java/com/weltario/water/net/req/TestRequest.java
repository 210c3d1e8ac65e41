/*
 * Request body with the same three string fields as LoginRequest.
 */
package com.weltario.water.net.req;

public class TestRequest {
    public String phone;
    public String password;
    public String code;
}
