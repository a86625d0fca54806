package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import q.Call
import q.Callback
import q.Response

/**
 * Observers get the body on success and null on any failure; the throwable is dropped.
 */
class StringResponseCallback(private val liveData: MutableLiveData<String?>): Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        liveData.value = null
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        liveData.value = response.body()
    }
}
