package com.elverel.app.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elverel.app.model.ApiResponse
import com.elverel.app.model.Digest
import com.elverel.app.model.PulseResponse
import kotlin.jvm.internal.Ref

/**
 * Repository that fetches data and exposes it as LiveData.
 */
class ApiRepository {
}


/** Simple callback that discards the response (fire-and-forget). */
internal class DiscardingCallback : retrofit2.Callback<ApiResponse> {
    override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) = Unit
    override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) = Unit
}

/** Simple callback that publishes the response body to a [MutableLiveData]. */
internal class LiveDataCallback(
    private val liveData: MutableLiveData<ApiResponse?>,
) : retrofit2.Callback<ApiResponse> {
    override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) {
        // Retrofit gives a null body for non-2xx responses, so an HTTP error publishes null just
        // like a network failure. Setting value directly relies on Retrofit delivering callbacks
        // on the Android main thread.
        liveData.value = response.body()
    }
    override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) {
        liveData.value = null
    }
}

/** Callback that publishes the [PulseResponse] body to a [MutableLiveData]. */
internal class UserResponseCallback(
    private val liveData: MutableLiveData<PulseResponse?>,
) : retrofit2.Callback<PulseResponse> {
    override fun onResponse(call: retrofit2.Call<PulseResponse>, response: retrofit2.Response<PulseResponse>) {
        // As above, a null body from a non-2xx response looks the same to observers as an
        // onFailure.
        liveData.value = response.body()
    }
    override fun onFailure(call: retrofit2.Call<PulseResponse>, t: Throwable) {
        liveData.value = null
    }
}

/** Another callback that discards the response. */
internal class IgnoringCallback : retrofit2.Callback<ApiResponse> {
    override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>) = Unit
    override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) = Unit
}

/** Observer that forwards each [Digest] to a [MediatorLiveData]. */
internal class DigestForwardingObserver(
    private val mediator: MediatorLiveData<Digest?>,
) : Observer<Digest?> {
    override fun onChanged(value: Digest?) {
        mediator.value = value
    }
}

/** Observer that forwards each [PulseResponse] to a [MediatorLiveData]. */
internal class PulseForwardingObserver(
    private val mediator: MediatorLiveData<PulseResponse?>,
) : Observer<PulseResponse?> {
    override fun onChanged(value: PulseResponse?) {
        mediator.value = value
    }
}

/** Publishes the latest [Digest] and [PulseResponse] as a pair once both are known. */
internal class DigestPulseCombiner(
    private val mediator: MediatorLiveData<Pair<Digest, PulseResponse>>,
    private val latestDigest: Ref.ObjectRef<Digest?>,
    private val latestPulse: Ref.ObjectRef<PulseResponse?>,
) : () -> Unit {
    /**
     * Both source observers share these refs, so whichever source changes last produces the pair,
     * using the other source's most recent value.
     */
    override fun invoke() {
        val digest = latestDigest.element
        val pulse = latestPulse.element
        // A pair is emitted only while both slots hold values. Once either slot is null, the
        // mediator keeps its last pair instead of clearing it.
        if (digest != null && pulse != null) {
            mediator.value = Pair(digest, pulse)
        }
    }
}

/** Stores the latest [Digest] and tries to publish the combined pair. */
internal class DigestSourceObserver(
    private val latestDigest: Ref.ObjectRef<Digest?>,
    private val combiner: DigestPulseCombiner,
) : Observer<Digest?> {
    override fun onChanged(value: Digest?) {
        // The slot is written before the combiner runs, so the combiner sees this value. A null
        // here stops further pairs until a non-null Digest arrives.
        latestDigest.element = value
        combiner.invoke()
    }
}

/** Stores the latest [PulseResponse] and tries to publish the combined pair. */
internal class PulseSourceObserver(
    private val latestPulse: Ref.ObjectRef<PulseResponse?>,
    private val combiner: DigestPulseCombiner,
) : Observer<PulseResponse?> {
    override fun onChanged(value: PulseResponse?) {
        // Same ordering as DigestSourceObserver: write the slot, then combine.
        latestPulse.element = value
        combiner.invoke()
    }
}
