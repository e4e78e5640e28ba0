/* Stand-in for the Yandex Mobile Ads SDK, which no registry serves: only the members the app calls. */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
