/*
 * Writes the outcome of a NewsArticlesResponse call into the held LiveData, where observers
 * receive the body or null.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import com.elverel.app.model.NewsArticlesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("CanBeParameter")

class UserInfoCallbackTwo(private val liveData: MutableLiveData<NewsArticlesResponse?>): Callback<NewsArticlesResponse> {



    override fun onFailure(call: Call<NewsArticlesResponse>, t: Throwable) {
        // Network and conversion errors both surface here and become null.
        liveData.value = null
    }

    override fun onResponse(call: Call<NewsArticlesResponse>, response: Response<NewsArticlesResponse>) {
        liveData.value = response.body()
    }
}
