package com.elverel.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elverel.app.util.Logger;
import com.elverel.genpact.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {

    private FirebaseRemoteConfig firebaseRemoteConfig;
    private FirebaseRemoteConfigSettings configSettings;
    private String updateJson;
    private final Activity activity;


    public RemoteConfigManager(Activity activity) {
        // Starts empty, so fetchRemoteConfig returns "" until a fetch has completed successfully.
        this.updateJson = "";
        this.activity = activity;
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    private final void checkForceUpdate(String json) {
        JsonElement root = (new JsonParser()).parse(json);
        if (root != null && root.isJsonObject()) {
            // Gson returns null for a missing key, so every key read here must be present or the
            // next getAs call throws.
            JsonElement jsonElement = root.getAsJsonObject().get("force_update");
            // Force updates never apply to dev or staging builds
            if (jsonElement.getAsBoolean() && !Intrinsics.areEqual("gWatch", "dev") && !Intrinsics.areEqual("gWatch", "staging")) {
                jsonElement = root.getAsJsonObject().get("latest_version");
                int versionNum = jsonElement.getAsInt();
                // The dialog appears only when latest_version is above 36: 37 shows it, 36 does
                // not.
                if (versionNum > 36) {
                    jsonElement = root.getAsJsonObject().get("redirect_url");
                    final String updateUrl = jsonElement.getAsString();
                    jsonElement = root.getAsJsonObject().get("message");
                    String message = jsonElement.getAsString();
                    showUpdateDialog(updateUrl, message);
                }
            }
        }
    }

    private final void showUpdateDialog(final String updateUrl, String message) {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(activity);
        aBuilder.setTitle(activity.getResources().getString(R.string.app_name));
        aBuilder.setCancelable(false);
        aBuilder.setMessage(message);
        // This is the only button registered here, and it hands updateUrl to openUpdateUrl.
        aBuilder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface diaInterface, int i) {
                openUpdateUrl(updateUrl);
            }
        });
        Dialog dialog = aBuilder.create();
        dialog.show();
    }

    private final void openUpdateUrl(String updateUrl) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(updateUrl));
        // Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). startActivity throws
        // ActivityNotFoundException if nothing can open the URL.
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }

    /**
     * The fetch is asynchronous and this returns at once. The result is the value from the
     * previous successful fetch, or "" the first time.
     */
    public final String fetchRemoteConfig(Context context) {
        // context must be an Activity or the cast throws. The listener is scoped to that activity.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener((Activity)context, new OnCompleteListener<Boolean>() {
            public final void onComplete(Task<Boolean> task) {
                // A failed fetch leaves updateJson unchanged and shows no dialog.
                if (task.isSuccessful()) {
                    firebaseRemoteConfig.activate();
                    updateJson = firebaseRemoteConfig.getString("xiq_android_force_update");
                    Logger.INSTANCE.log("RemoteConfig", "json: " + updateJson);
                    checkForceUpdate(updateJson);
                }
            }
        });
        return updateJson;
    }
}
