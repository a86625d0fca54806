/*
 * Delivers a Retrofit call's String body to the given LiveData, or null if the call fails.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StringResponseCallback(private val liveData: MutableLiveData<String?>): Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        liveData.value = null
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Non-2xx replies also arrive as null.
        liveData.value = response.body()
    }
}
