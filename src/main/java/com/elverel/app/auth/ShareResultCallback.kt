/*
 * Sends a Retrofit PulseResponse to its LiveData, or null when the call fails or has no body.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import com.elverel.app.model.PulseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareResultCallback(private val liveData: MutableLiveData<PulseResponse?>): Callback<PulseResponse> {


    override fun onFailure(call: Call<PulseResponse>, t: Throwable) {
        liveData.value = null
    }

    override fun onResponse(call: Call<PulseResponse>, response: Response<PulseResponse>) {
        // Retrofit calls this on the main thread, as setValue requires.
        liveData.value = response.body()
    }

}
