// Stand-in for the Xiaomi mimo ad SDK (com.miui.zeus.mimo.sdk) ADParams: the unit id of a request.
package com.miui.zeus.mimo.sdk;

public final class ADParams {

    private final String upId;

    private ADParams(String upId) {
        this.upId = upId;
    }

    public String getUpId() {
        return upId;
    }

    public static final class Builder {
        private String upId;

        public Builder setUpId(String upId) {
            this.upId = upId;
            return this;
        }

        public ADParams build() {
            return new ADParams(upId);
        }
    }
}
