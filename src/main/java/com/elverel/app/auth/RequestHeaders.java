/*
 * Builds the HTTP header map (Authorization, Content-Type, User-Agent) for API requests. The three
 * buildHeaders overloads all end in the three-argument one. The shorter two get there through the
 * static helper, which fills in defaults from a bit mask. The three-argument method reads the
 * locally stored users through a new UserRepository on every call. It takes the bearer token from
 * the first stored user, or else from the userToken argument. The endpoints and application given
 * to the constructor are kept only to create that repository.
 */
package com.elverel.app.auth;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.model.User;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.MapsKt;

public class RequestHeaders {

 private final API.Endpoints endpoints;
 private final ApplicationMain application;

    public RequestHeaders(API.Endpoints apiService, ApplicationMain application) {
        // Both dependencies must be non-null; a null fails here at construction instead of later
        // when headers are built.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(application, "application");
        this.endpoints = apiService;
        this.application = application;
    }

    /**
     * Bit 2 of mask replaces isMultipart with false and bit 4 replaces userToken with ""; a
     * non-null handler always throws. For example, mask 6 sets both bits, so buildHeaders("x")
     * becomes buildHeaders("x", false, "").
     */
    public static HashMap generateRequestToken$default(RequestHeaders requestHeaders, String endpoint, boolean isMultipart, String userToken, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateRequestToken");
        }
        if ((mask & 2) != 0) {
            isMultipart = false;
        }
        if ((mask & 4) != 0) {
            userToken = "";
        }
        return requestHeaders.buildHeaders(endpoint, isMultipart, userToken);
    }

    public final HashMap<String, String> buildHeaders(String endpoint) {
        // The null userToken never reaches the null check below, because mask bit 4 swaps it for
        // "" first.
        return generateRequestToken$default(this, endpoint, false, null, 6, null);
    }

    public final HashMap<String, String> buildHeaders(String endpoint, boolean isMultipart) {
        // Mask 4 keeps the caller's isMultipart and defaults only the token.
        return generateRequestToken$default(this, endpoint, isMultipart, null, 4, null);
    }

    public final HashMap<String, String> buildHeaders(String endpoint, boolean isMultipart, String userToken) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // Callers of this overload must not pass a null userToken; the check throws.
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        String authorization;
        UserRepository userRepository = new UserRepository(endpoints,application);
        List<User> userLocal = userRepository.getUserLocal();
        // A locally stored user's token takes precedence over the one passed in
        if (userLocal != null && !userLocal.isEmpty()) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] formatArgs = new Object[1];
            formatArgs[0] = userLocal.get(0).getToken();
            authorization = String.format("Bearer %s", Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(authorization, "java.lang.String.format(format, *args)");
        }
        else if (userToken.length() > 0) {
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            authorization = String.format("Bearer %s", Arrays.copyOf(new Object[]{userToken}, 1));
            Intrinsics.checkNotNullExpressionValue(authorization, "java.lang.String.format(format, *args)");
        }
        else {
            StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
            // Reached only when there is no stored user and userToken is empty; the format has one
            // placeholder, so only the first argument is used.
            authorization = String.format("Bearer %s", Arrays.copyOf(new Object[]{"", ""}, 2));
            Intrinsics.checkNotNullExpressionValue(authorization, "java.lang.String.format(format, *args)");
        }
        // Multipart requests get multipart/form-data; every other request is sent as
        // form-urlencoded.
        String contentType = isMultipart ? "multipart/form-data" : "application/x-www-form-urlencoded";
        // A new map is returned on every call, so a caller may add or change entries without
        // affecting other requests.
        return MapsKt.hashMapOf(TuplesKt.to("Authorization", authorization), TuplesKt.to("Content-Type", contentType), TuplesKt.to("User-Agent", "Android"));
    }
}
