/* Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only the members the app calls. */
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
