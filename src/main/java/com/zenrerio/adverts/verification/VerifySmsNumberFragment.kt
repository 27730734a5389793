/*
 * Collects a phone number for SMS verification and passes it to a presenter chosen by verification
 * type. onAttach requires the host to be a Listener, and onActivityCreated fills the extension
 * spinner, builds the presenter and subscribes to clicks, focus, text and editor actions.
 * Submitting copies the spinner prefix and typed digits into the presenter, validates them and
 * starts the auto SMS request. The presenter then drives the view through the
 * VerifySmsNumberScreen methods. A progress overlay is created lazily, and on success
 * proceedToCodeInputScreen hands the number to the host.
 */
package com.zenrerio.adverts.verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener
import com.zenrerio.adverts.R
import com.zenrerio.adverts.exceptions.ActivityListenerCastException
import com.zenrerio.adverts.fragments.AdvertsBaseFragment
import com.zenrerio.adverts.helpers.ButtonHelper
import com.zenrerio.adverts.modules.di.component.FragmentComponent
import com.zenrerio.adverts.utils.EmailUtils
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode
import com.zenrerio.adverts.utils.extensions.hideKeyboard
import com.zenrerio.adverts.utils.extensions.plus
import com.zenrerio.adverts.utils.extensions.showKeyboard
import com.zenrerio.adverts.utils.extensions.visible
import com.zenrerio.adverts.zendesk.ZendeskContactConfiguration
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity
import javax.inject.Inject
import android.support.v4.content.ContextCompat

class VerifySmsNumberFragment : AdvertsBaseFragment(), IPositiveButtonDialogListener, VerifySmsNumberScreen {

    /**
     * Assigned in onActivityCreated; clicks, dialog callbacks and screen methods that read it
     * before then would throw.
     */
    private lateinit var presenter: VerifySmsNumberPresenter
    private lateinit var callback: Listener
    /**
     * Null until the first showAutoVerifyProgressView(true), then reused; onDestroyView resets it
     * and detaches it from the layout.
     */
    private var autoVerifySmsProgressView: AutoVerifySmsProgressView? = null
    @Inject lateinit var buttonHelper: ButtonHelper
    @Inject lateinit var emailUtils: EmailUtils

    companion object {
        /**
         * onActivityCreated reads this argument with arguments!!, so the fragment needs these
         * arguments set, as this factory does.
         */
        fun getInstance(verificationType: Long) = VerifySmsNumberFragment().apply {
            arguments = Bundle().apply {
                putLong("VerificationType", verificationType)
            }
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A host that does not implement Listener fails at attach time, with an exception naming
        // the activity, this fragment and the interface.
        callback = context as? Listener ?: throw ActivityListenerCastException(
                activity!!::class.java.simpleName,
                VerifySmsNumberFragment::class.java.simpleName,
                Listener::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater?.inflate(R.layout.verify_sms_number_input, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tagging and screen tracking run only on a fresh creation, so a restored fragment does
        // not report the page again.
        if (savedInstanceState == null) {
            val pageName = getString(R.string.page_view_sms_verify_number_entry)
            xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageName)
                    .levelTwoSite(46)
                    .pageType("21"))

            analyticsManager.trackScreen(pageName)
        }

        // Userpic
        view!!.findViewById<VerifySmsAvatar>(R.id.image_user_avatar).supplyComponent(fragmentComponent)

        // Country spinner
        val extensionArray = resources.getStringArray(R.array.array_phone_extensions)
        val spinnerArrayAdapter = ArrayAdapter<String>(context,
                R.layout.spinner_phone_extension, extensionArray)

        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_phone_extension_dropdown)
        // displayPhoneNumber finds a prefix by its index in this adapter, so the array order
        // defines the selectable positions.
        view!!.findViewById<Spinner>(R.id.spinner_phone_extensions).adapter = spinnerArrayAdapter

        // Callbacks
        presenter = if (arguments!!.getLong("VerificationType") == 4L) {
            VerifySmsNumberPaymentPresenter(this)
        } else {
            VerifySmsNumberSignUpPresenter(this)
        }

        subscriptions + buttonHelper.throttleClicks(view!!.findViewById<ImageView>(R.id.image_close)).subscribe {
            hideKeyboard(view!!.findViewById<EditText>(R.id.input_phone_number))
            endParentActivity()
        }

        subscriptions + buttonHelper.throttleClicks(view!!.findViewById<Button>(R.id.button_continue)).subscribe {
            submitPhoneNumber()
        }

        // filter { it } keeps only focus-gained events, so auto-detection starts each time the
        // field gains focus and never on blur.
        subscriptions + RxView.focusChanges(view!!.findViewById<EditText>(R.id.input_phone_number))
                .filter { it }
                .subscribe {
                    presenter.startAutoDetectPhoneNumber()
                }

        // Empty text is filtered out, so clearing the field leaves any error shown; any non-empty
        // edit hides it and restores the normal colour set red by showErrorText(true).
        subscriptions + RxTextView.textChangeEvents(view!!.findViewById<EditText>(R.id.input_phone_number))
                .filter {
                    it.text().isNotEmpty()
                }
                .subscribe {
                    showErrorText(false)
                    view!!.findViewById<EditText>(R.id.input_phone_number)
                            .setTextColor(ContextCompat.getColor(context, R.color.new_header_two_text))
                }

        subscriptions + RxTextView.editorActionEvents(view!!.findViewById<EditText>(R.id.input_phone_number))
                .filter {
                    // IME_NULL covers the Enter key, so both it and the Go action take the same
                    // submit path as the Continue button.
                    it.actionId() == EditorInfo.IME_ACTION_GO ||
                            it.actionId() == EditorInfo.IME_NULL
                }
                .subscribe {
                    submitPhoneNumber()
                }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while view is still non-null, so the overlay is reset
        // and detached from the holder first.
        autoVerifySmsProgressView?.reset()
        view!!.findViewById<RelativeLayout>(R.id.holder_number_input_view).removeView(autoVerifySmsProgressView)
        super.onDestroyView()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun actionButtonClicked(requestCode: Int) {
        super.actionButtonClicked(requestCode)
        when (requestCode) {
            // Retry from the error dialog validates again before requesting the code.
            ErrorActionCode.VERIFY_SMS_CODE -> {
                if (presenter.validatePhoneNumber()) {
                    presenter.startVerifyCodeRequest()
                }
            }
            ErrorActionCode.SEND_AUTO_VERIFY_SMS_CODE ->
                if (presenter is VerifySmsNumberBasePresenter && presenter.validatePhoneNumber()) {
                    presenter.startSendAutoSmsRequest()
                }
        }
    }

    override fun displayInputNumberLabel(text: String) {
        view!!.findViewById<TextView>(R.id.text_enter_number).text = text
    }

    override fun displayPhoneNumber(phoneNumber: String?, prefix: String?) {
        view!!.findViewById<EditText>(R.id.input_phone_number).setText(phoneNumber)

        if (prefix != null) {
            val extensions = view!!.findViewById<Spinner>(R.id.spinner_phone_extensions)
            // Copies the adapter strings into a list so indexOf can match the prefix; if it is the
            // third entry, index 2 is selected, and no match (-1) leaves the spinner unchanged
            // although the number is still set.
            val list = (0 until extensions.adapter.count)
                    .map { extensions.adapter.getItem(it) as String }
                    .toList()
            val providedPrefix = list.indexOf(prefix)
            if (providedPrefix != -1) {
                view!!.findViewById<Spinner>(R.id.spinner_phone_extensions).setSelection(providedPrefix)
            }
        }
    }

    override fun displayVerifiedAvatar() {
        view!!.findViewById<VerifySmsAvatar>(R.id.image_user_avatar).transformToVerified()
    }

    override fun displayProgressScreenTitle(title: String?) {
        autoVerifySmsProgressView?.displayVerifyTitleText(title)
    }

    override fun showNumberInputKeyboard(show: Boolean) {
        if (show) {
            showKeyboard(view!!.findViewById<EditText>(R.id.input_phone_number))
        } else {
            hideKeyboard(view!!.findViewById<EditText>(R.id.input_phone_number))
        }
    }

    /**
     * Hiding the error does not reset the text colour; the text-change subscription restores it on
     * the next non-empty edit.
     */
    override fun showErrorText(show: Boolean) {
        view!!.findViewById<TextView>(R.id.text_error_message).visible(show)
        if (show) {
            view!!.findViewById<EditText>(R.id.input_phone_number)
                    .setTextColor(ContextCompat.getColor(context, R.color.new_error_text))
        }
    }

    override fun showContinueButton(show: Boolean) {
        view!!.findViewById<Button>(R.id.button_continue).visible(show)
    }

    override fun showAutoVerifyProgressView(show: Boolean) {
        if (show) {
            // An existing overlay is reused, but supplyData runs on every show so the full number
            // and both callbacks are refreshed.
            val progressView = autoVerifySmsProgressView
                    ?: AutoVerifySmsProgressView(context).apply {
                        supplyComponent(fragmentComponent)
                    }

            progressView.supplyData(presenter.fullPhoneNumber,
                    ::proceedToCodeInputScreen, ::endParentActivity)

            // ViewGroup.addView throws if the child already has a parent, so a reused overlay is
            // skipped here.
            if (progressView.parent == null) {
                // Add the view only once
                view!!.findViewById<RelativeLayout>(R.id.holder_number_input_view).addView(progressView)
            }

            progressView.slideInFromBottom()

            autoVerifySmsProgressView = progressView
        } else {
            // Hiding only slides the overlay out; it stays attached for reuse.
            autoVerifySmsProgressView?.slideOutToBottom()
        }
    }

    override fun setErrorText(errorMessage: String?) {
        view!!.findViewById<TextView>(R.id.text_error_message).text = errorMessage
    }

    override fun enableExtensionSpinner(enable: Boolean) {
        view!!.findViewById<Spinner>(R.id.spinner_phone_extensions).isEnabled = enable
    }

    /**
     * The keyboard is hidden and focus cleared before focusability changes, so a disabled field
     * keeps neither cursor nor keyboard.
     */
    override fun enableNumberInput(enable: Boolean) {
        hideKeyboard(view!!.findViewById<EditText>(R.id.input_phone_number))
        with(view!!.findViewById<EditText>(R.id.input_phone_number)) {
            isClickable = enable
            clearFocus()
            isFocusable = enable
            isFocusableInTouchMode = enable
        }
    }

    override fun handleSmsVerificationNumberInUse() {
        val phoneInUse = getString(R.string.text_phone_number_already_in_use)
        val contactSupport = getString(R.string.text_contact_support)
        val okButton = getString(R.string.button_ok)
        val cancelButton = getString(R.string.button_cancel)

        // Request code 32 is matched in onPositiveButtonClicked to open support.
        showDialog(phoneInUse, contactSupport, okButton, cancelButton, this, 32)
    }

    override fun onPositiveButtonClicked(requestCode: Int) {
        // Positive clicks from dialogs with other request codes are ignored here.
        if (requestCode == 32) {
            val zendeskConfig = ZendeskContactConfiguration(resources, emailUtils, 2)
            ContactZendeskActivity.startActivity(context, zendeskConfig)
        }
    }

    // Return true if the backpress has been processed
    fun onBackPressed(): Boolean {
        val autoVerifySmsProgressViewLocal = autoVerifySmsProgressView
        // Back is consumed only while the overlay is showing and not animating; during an
        // animation or with no overlay it returns false, leaving back to the host.
        if (autoVerifySmsProgressViewLocal != null &&
                autoVerifySmsProgressViewLocal.isShowing &&
                !autoVerifySmsProgressViewLocal.isAnimating) {
            autoVerifySmsProgressViewLocal.slideOutToBottom()
            return true
        } else {
            return false
        }
    }

    private fun submitPhoneNumber() {
        // validatePhoneNumber takes no arguments, so prefix and number are pushed into the
        // presenter before it is called.
        presenter.setPhonePrefix(view!!.findViewById<Spinner>(R.id.spinner_phone_extensions)
                .selectedItem.toString())
        presenter.setPhoneNumber(view!!.findViewById<EditText>(R.id.input_phone_number)
                .text.toString())

        if (presenter.validatePhoneNumber()) {
            // Hiding the keyboard here uses the button as the view reference.
            hideKeyboard(view!!.findViewById<Button>(R.id.button_continue))
            presenter.startSendAutoSmsRequest()
        }
    }

    private fun proceedToCodeInputScreen() {
        // The overlay slides out and auto verification stops before the host receives the
        // presenter's stored number and prefix.
        autoVerifySmsProgressView?.slideOutToBottom()
        presenter.stopAutoVerification()
        callback.showVerificationStep(presenter.phoneNumber, presenter.phonePrefix)
    }

    /**
     * Contract the host activity must implement; onAttach enforces it.
     */
    interface Listener {
        fun showVerificationStep(phoneNumber: String?, prefix: String?)
    }
}
