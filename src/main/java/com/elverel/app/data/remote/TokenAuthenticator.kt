package com.elverel.app.data.remote

import com.google.gson.JsonParser
import com.elverel.app.ApplicationMain
import com.elverel.app.model.User
import com.elverel.app.data.local.db.UserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.c
import o.c0
import o.e0
import o.g0
import o.i0
import o.r_2
import o.v
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Authenticator for access token refresh
 */
class TokenAuthenticator constructor(private val application: ApplicationMain) : c {
    private val userDao : UserDao = application.database.userDao()
    private val httpClient : c0
    init {
        val okHttpBuilder = c0.a()
        okHttpBuilder.P(2L, TimeUnit.MINUTES)
        okHttpBuilder.h(2L, TimeUnit.MINUTES)
        okHttpBuilder.R(2L, TimeUnit.MINUTES)
        val dispatcher = r_2().apply { k(1) }
        okHttpBuilder.i(dispatcher)
        httpClient = okHttpBuilder.d()
    }
    /**
     * Synchronized, so only one refresh runs at a time on this instance.
     */
    @Throws(IOException::class)
    @Synchronized
    override fun a(route: i0?, response: g0): e0? {
        val url = response.f0().k().toString()
        // Requests whose URL contains this path never trigger a refresh and get null.
        if (!url.contains("flurryeventsinsertion/")) {
            // Requires at least one stored user. The first row is the one refreshed and saved.
            val user: User = getUserLocal()[0]
            //check if we have any refresh token
            var refreshToken = ""
            // If no stored refresh token can be read, the empty string stays, which triggers the
            // fallback below.
            try {
                refreshToken = user.refreshToken
            } catch (ignored: Exception) {
            }
            // The fallback takes refresh_token from the JSON parsed out of the response.
            if (refreshToken.isEmpty()) {
                val epResponse = response.a()
                val result = epResponse?.D()
                val parser = JsonParser()
                val jSON = parser.parse(result)
                val gs = jSON.asJsonObject["refresh_token"]
                refreshToken = gs.asString
            }
            //now get new token
            val body = v.a()
                .a("token", refreshToken)
                .c()
            val request = e0.a()
                .a("Content-Type", "application/x-www-form-urlencoded")
                .a("User-Agent", "Android")
                .j("https://api.company.example/v2/oauthrefreshtoken/")
                .g(body)
                .b()
            val refreshTokenResponse = httpClient.a(request).c()
            // The new token, expiry_date and refresh_token are stored together before the request
            // is rebuilt with the new bearer token.
            if (refreshTokenResponse != null && refreshTokenResponse.J()) {
                val epResponse2 = refreshTokenResponse.a()
                if (epResponse2 != null) {
                    val result2 = epResponse2.D()
                    val parser2 = JsonParser()
                    val jSON2 = parser2.parse(result2)
                    val gs2 = jSON2.asJsonObject["token"].asString
                    val expiryDateString = jSON2.asJsonObject["expiry_date"].asString
                    val newRefreshToken = jSON2.asJsonObject["refresh_token"].asString
                    user.refreshToken = newRefreshToken
                    user.token = gs2
                    user.expiryDate = expiryDateString
                    // This blocks the calling thread until the row is replaced.
                    runBlocking(Dispatchers.a()){
                        userDao.replace(user)
                    }
                    return response.f0().i()
                        .d("Authorization", "Bearer $gs2")
                        .b()
                }
            }
        }
        // Null is returned when the refresh is skipped or no new token was parsed.
        return null
    }
    @Throws(InterruptedException::class)
    fun getUserLocal(): List<User> = runBlocking(Dispatchers.a()) { userDao.getAll() }
}
