/*
 * Request envelope carrying one string payload in data.
 */
package com.weltario.water.net.req;

public class EncryptionBaseRequest {
    public String data;
}
