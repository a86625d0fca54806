// Stand-in for Play services' SafetyNet, whose service these machines lack: attestation answers at
// once with a JWS-shaped token (header.payload.signature, each base64url) whose payload carries
// the nonce, the time, the package name and passing integrity verdicts. The signature part is a
// SHA-256 digest of the first two parts, not a Google signature.
package com.google.android.gms.safetynet;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafetyNetClient {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        try {
            JSONObject header = new JSONObject().put("alg", "RS256");
            JSONObject payload = new JSONObject()
                    .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
                    .put("timestampMs", System.currentTimeMillis())
                    .put("apkPackageName", context.getPackageName())
                    .put("ctsProfileMatch", true)
                    .put("basicIntegrity", true);
            String signed = encode(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + encode(payload.toString().getBytes(StandardCharsets.UTF_8));
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(new SafetyNetApi.AttestationResponse(signed + "." + encode(digest)));
        } catch (JSONException | NoSuchAlgorithmException e) {
            return Tasks.forException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, FLAGS);
    }
}
