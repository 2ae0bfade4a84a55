package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's ad request (see AdStandIn): it carries no targeting. */
public final class AdRequest {
    /** The request's data, handed on to the loader. */
    public final Bundle requestData;

    AdRequest(Builder builder) {
        requestData = builder.extras;
    }

    public static final class Builder {
        final Bundle extras = new Bundle();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
