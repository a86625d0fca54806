/*
 * Copies the outcome of a Retrofit call returning StockChartResponse into the given LiveData,
 * using null for a failed call.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import com.elverel.app.model.StockChartResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("CanBeParameter")
class ProfileCallback(private val liveData: MutableLiveData<StockChartResponse?>): Callback<StockChartResponse> {



    override fun onFailure(call: Call<StockChartResponse>, t: Throwable) {
        liveData.value = null
    }

    override fun onResponse(call: Call<StockChartResponse>, response: Response<StockChartResponse>) {
        // An error status also gives a null body here.
        liveData.value = response.body()
    }
}
