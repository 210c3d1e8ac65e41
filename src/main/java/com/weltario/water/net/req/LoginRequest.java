/*
 * Login body with phone, password and code strings, each null unless set.
 */
package com.weltario.water.net.req;

public class LoginRequest {
    public String phone;
    public String password;
    public String code;
}
