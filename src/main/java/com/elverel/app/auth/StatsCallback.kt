/*
 * Publishes an AlertNewsResponse from a Retrofit call into its LiveData, with null standing for a
 * failure or an empty reply.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import com.elverel.app.model.AlertNewsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatsCallback(private val liveData: MutableLiveData<AlertNewsResponse?>): Callback<AlertNewsResponse> {


    override fun onFailure(call: Call<AlertNewsResponse>, t: Throwable) {
        // The error itself is discarded, and only null reaches observers.
        liveData.value = null
    }

    override fun onResponse(call: Call<AlertNewsResponse>, response: Response<AlertNewsResponse>) {
        liveData.value = response.body()
    }
}
