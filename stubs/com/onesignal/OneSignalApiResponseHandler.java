// Stand-in for the OneSignal push SDK, which is not served: the handler its REST calls answer to.
package com.onesignal;

public interface OneSignalApiResponseHandler {
    void onSuccess(String response);

    void onFailure(int statusCode, String response, Throwable throwable);
}
