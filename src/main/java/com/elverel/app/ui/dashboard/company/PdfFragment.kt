/*
 * Shows a PDF downloaded from a URL given in the fragment arguments, using the pdfviewer library's
 * PDFView. newInstance packs the URL string and a Company into the arguments, and onCreate builds
 * the LoadingViewModel and reads those arguments back. So onCreate must run before onCreateView
 * and onViewCreated, which use the lateinit fields it sets. onViewCreated opens the URL stream on
 * the IO dispatcher and passes it to the viewer on the main thread. It sets viewModel.loading to
 * true before the download and to false on load, on a viewer error or on a stream failure. onEvent
 * loads any InputStream handed to it, with listeners that only log.
 */
package com.elverel.app.ui.dashboard.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.elverel.app.ApplicationMain
import com.elverel.app.ViewModelFactory
import com.elverel.app.binding2.PdfViewBinding
import com.elverel.app.model.Company
import com.elverel.app.ui.BaseFragment2
import com.elverel.app.ui.MessageType
import com.elverel.app.ui.MessageView
import com.elverel.app.util.Logger
import com.elverel.genpact.R
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfFragment : BaseFragment2(), MessageView {

  private lateinit var fileURL: String
  private lateinit var document: Company
  private lateinit var binding: PdfViewBinding
  private lateinit var viewModel: LoadingViewModel

  companion object {

    /**
     * The URL goes under "param1" and the Company parcel under "param2"; onCreate reads the same
     * keys, so both places must change together.
     */
    fun newInstance(param1: String, param2: Company): PdfFragment {
      val fragment = PdfFragment()
      val args = Bundle()
      args.putString("param1", param1)
      args.putParcelable("param2", param2)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment is passed to the view model twice as constructor arguments; the model is built
    // here so that it exists before onCreateView binds it.
    viewModel =
      ViewModelFactory(
        LoadingViewModel(
          activity!!.application,
          this,
          this
        )
      )
        .create(LoadingViewModel::class.java)
    // If a bundle is present but a key is absent, the !! throws here; if there is no bundle,
    // fileURL stays unset and the first read in onViewCreated throws into its outer catch.
    arguments?.let {
      fileURL = it.getString("param1")!!
      document = it.getParcelable<Company>("param2")!!
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate<PdfViewBinding>(
      inflater, R.layout.fragment_pdf, container, false
    )
    binding.setVariable(84, viewModel)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    try {
      // A malformed string throws here, before loading is set, so the outer catch records it and
      // loading is never switched on.
      val url = URL(fileURL)
      viewModel.loading.set(true)
      // The blocking network read runs off the main thread; only the viewer call switches back to
      // Main, because views must be touched there.
      CoroutineScope(Dispatchers.IO).launch {
        try {
          // openStream blocks until connected; a failure goes to the inner catch, which clears
          // loading and records the exception.
          val input = url.openStream()
          withContext(Dispatchers.Main) {
            binding.pdfView.fromStream(input)
              .onLoad(object : OnLoadCompleteListener {
                // Loading is cleared when this page-count callback fires after the document is
                // parsed, or when loading fails.
                override fun loadComplete(nbPages: Int) {
                  viewModel.loading.set(false)
                }
              })
              .onError(object : OnErrorListener {
                override fun onError(t: Throwable?) {
                  viewModel.loading.set(false)
                }
              })
              .load()
          }

        } catch (e: Exception) {
          viewModel.loading.set(false)
          (activity!!.application as ApplicationMain).crashlytics.recordException(e)
        }
      }
      // This runs right after the launch, before the download finishes, so the view is shown while
      // still empty.
      binding.pdfView.visibility = View.VISIBLE
    } catch (e: Exception) {

      (activity!!.application as ApplicationMain).crashlytics.recordException(e)
    }
  }


  override fun onMenuAction(
    menu: Menu?,
    id: Int
  ) {
    // Up/home pops the parent fragment's child back stack, which removes this fragment when it was
    // added there.
    if (id == android.R.id.home) {
      parentFragment?.childFragmentManager?.popBackStack()

    }
  }

  override fun showErrorMessage(text: String?) {
    super.showErrorMessage(text)
  }

  override fun showMessage(
    text: String,
    type: MessageType,
    message: String
  ) {
    super.showMessage(text, type, message)
  }

  override fun setLoading(value: kotlin.Boolean) {
    super.setLoading(value)
  }

  override fun onDismiss(info: String?) {
  }

  /**
   * The value is cast to InputStream, so a value of any other type throws ClassCastException;
   * loading is not touched on this path.
   */
  override fun onEvent(value: Any?) {
    binding
      .pdfView
      .fromStream(value as InputStream)
      .onLoad(onLoadListener)
      .onError(onErrorListener)
      .load()
  }

  override fun startActivityByName(warning: String?) {
  }

  override fun showActionMessage(
    text: String,
    action: String,
    type: MessageType
  ) {
    super.showActionMessage(text, action, type)
  }

  override fun showMessage(
    text: String,
    type: MessageType
  ) {
  }

  /**
   * A single shared listener that only logs the error message under the "fileURL" tag.
   */
  private object onErrorListener : OnErrorListener {
    override fun onError(t: Throwable?) {
      Logger.log("fileURL", "ERROR: " + t!!.message)
    }
  }

  /**
   * A single shared listener that only logs the page count, for example "onLoad: 12".
   */
  private object onLoadListener : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
      Logger.log("fileURL", "onLoad: $nbPages")
    }
  }

}
