/*
 * Envelope read by EncryptionObservableTransformer: data holds ciphertext, aesKey the wrapped key,
 * and sign the signature. Success means code 200.
 */
package com.weltario.water.net.resp;

import java.io.Serializable;

public class EncryptionBaseResponse<T> implements Serializable {
    public int code;
    public String data;
    public String msg;
    public String aesKey;
    public String sign;

    public boolean isSuccess() {
        return code == 200;
    }
}
