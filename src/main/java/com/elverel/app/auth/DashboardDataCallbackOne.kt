/*
 * Writes a Retrofit ApiResponse result into the given LiveData: the body when a reply arrives,
 * null when the call fails.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import com.elverel.app.model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardDataCallbackOne(private val liveData: MutableLiveData<ApiResponse?>): Callback<ApiResponse> {
    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        liveData.value = null
    }

    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        // setValue needs the main thread, where Retrofit delivers callbacks by default on Android.
        liveData.value = response.body()
    }
}
