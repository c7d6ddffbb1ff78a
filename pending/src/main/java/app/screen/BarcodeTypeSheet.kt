/*
 * A base bottom sheet that, once its view exists, applies its cancel and back-press settings and
 * can fit the dialog to edge-to-edge insets. It also fills a selectable list of code formats. The
 * injected dagger Lazy fields are wrapped in kotlin lazy delegates through DependencyProvider, so
 * each service is resolved on the first read of its delegate. onViewCreated treats the instance as
 * a CodeTypeFilterSheet: it builds a CodeTypeAdapter, preselects the rows that match that sheet's
 * typeFilter, wires the done button, and hooks the ads and connection flows to BooleanCallback.
 */
package app.screen

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import actions.SheetAction

import ads.AdsManager

import adsimpl.AdsManagerImpl

import analytics.AnalyticsManager

import base.NetworkConnectionManager

import click.ClickDebouncer

import codelist.CodeTypeAdapter
import codelist.CodeTypeDiffCallback

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode

import dagger.Lazy

import executors.AppExecutors

import extensions.collectOnLifecycle
import extensions.setupEdgeToEdge

import f.a0_2

import filter.CodeTypeFilterSheet

import insets.LayoutInsetsListener

import javax.inject.Inject

import listeners.ViewClickListener

import app.sessions.datastore.AppPreferences

import remoteconfig.RemoteConfigRepository

abstract class BarcodeTypeSheet(contentLayoutId: Int) : BottomSheetDialogFragment(contentLayoutId) {
    companion object

    @Inject
    lateinit var adsManagerLazy: Lazy<AdsManager>

    @Inject
    lateinit var analyticsManagerLazy: Lazy<AnalyticsManager>

    @Inject
    lateinit var appExecutorsLazy: Lazy<AppExecutors>

    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>

    @Inject
    lateinit var networkConnectionManagerLazy: Lazy<NetworkConnectionManager>

    @Inject
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>

    /**
     * Resolved by DependencyProvider kind 1. Reading value before field injection fails, because
     * the provider reads a lateinit field.
     */
    val adsManagerDelegate: kotlin.Lazy<Any>

    val appExecutorsDelegate: kotlin.Lazy<Any>

    val dismissOnBack: Boolean

    /**
     * Resolved by DependencyProvider kind 6, which reads remoteConfigDelegate first. It is typed
     * Any, so readers cast it to Boolean.
     */
    val edgeToEdgeEnabled: kotlin.Lazy<Any>

    val networkConnectionDelegate: kotlin.Lazy<Any>

    /**
     * Registered only when dismissOnBack is true. It is tied to viewLifecycleOwner, so the
     * dispatcher drops it when the view is destroyed.
     */
    val onBackPressedCallback: a0_2

    val remoteConfigDelegate: kotlin.Lazy<Any>

    val cancelable: Boolean

    val cancelOnTouchOutside: Boolean

    /**
     * Only lazy wrappers are created here. No provider runs during construction, because the
     * injected lateinit fields are set after the constructor returns.
     */
    init {
        lazy(DependencyProvider(this, 0))
        adsManagerDelegate = lazy(DependencyProvider(this, 1))
        lazy(DependencyProvider(this, 2))
        remoteConfigDelegate = lazy(DependencyProvider(this, 3))
        networkConnectionDelegate = lazy(DependencyProvider(this, 4))
        appExecutorsDelegate = lazy(DependencyProvider(this, 5))
        edgeToEdgeEnabled = lazy(DependencyProvider(this, 6))
        onBackPressedCallback = a0_2(1, this)
        dismissOnBack = true
        cancelable = true
        cancelOnTouchOutside = true
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Style 0 is STYLE_NORMAL. Setting it in onCreate puts it in place before onCreateDialog
        // builds the dialog.
        setStyle(0, base.R.style.BaseBottomSheetDialog)
    }

    final override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass ever returns a dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        return dialog
    }

    final override fun onStart() {
        super.onStart()
        val parent = requireView().getParent()

        // from() throws IllegalArgumentException unless the parent's layout params carry a
        // BottomSheetBehavior. Setting EXPANDED on every start reopens the sheet fully each time
        // it becomes visible.
        val behavior = BottomSheetBehavior.from(parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(
        view: View, bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        }
        setCancelable(cancelable)
        // The first read here runs the remote config lookup through DependencyProvider kind 6.
        if (edgeToEdgeEnabled.value as Boolean) {
            setupEdgeToEdge(requireDialog())
            val window = requireDialog().window
            var layout: FrameLayout?
            if (window != null) {
                // If the window or the Material container is missing, the inset listener is not
                // installed, and the dialog keeps edge-to-edge without keyboard padding.
                layout = window.findViewById<FrameLayout>(R.id.container)
            } else {
                layout = null
            }
            if (layout != null) {
                val listener = InsetsPaddingListener(layout, 0)
                ViewCompat.setOnApplyWindowInsetsListener(layout, listener)
                // Requests an inset pass right away, so padding applies without waiting for the
                // next system change.
                layout.requestApplyInsets()
            }
        }
        if (dismissOnBack) {
            requireActivity().getOnBackPressedDispatcher().addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
        // The code-type list below belongs to the concrete filter sheet
        val sheet = this as CodeTypeFilterSheet
        val contentLayout = sheet.binding.contentLayout
        val insetsListener = LayoutInsetsListener(28, this)
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, insetsListener)
        val appExecutors = sheet.appExecutorsDelegate.value as AppExecutors
        val typeFilter = sheet.typeFilter
        val diffCallback = CodeTypeDiffCallback()
        val adapter = CodeTypeAdapter(appExecutors, diffCallback)
        adapter.typeFilter = typeFilter
        // The set is insertion-ordered and ignores duplicate positions.
        adapter.selectedPositions = LinkedHashSet<Int>()
        sheet.codeTypeAdapter = adapter
        val recyclerView = sheet.binding.codeTypeList

        recyclerView.layoutManager = LinearLayoutManager(sheet.requireContext())
        sheet.binding.codeTypeList.adapter = sheet.codeTypeAdapter
        // Each stored id is matched against the CodeType ids in order, and the first match wins.
        // An id with no match falls back to FormatOfCode.Text.
        val formats = sheet.codeTypes.map { longValue ->
            when (longValue) {
                CodeType.URL().id -> FormatOfCode.URL
                CodeType.TEXT().id -> FormatOfCode.Text
                CodeType.CONTACT().id -> FormatOfCode.Contact
                CodeType.EMAIL().id -> FormatOfCode.EMAIL
                CodeType.SMS().id -> FormatOfCode.SMS
                CodeType.PHONE().id -> FormatOfCode.Phone
                CodeType.WIFI().id -> FormatOfCode.Wifi
                CodeType.EVENT().id -> FormatOfCode.EVENT
                CodeType.LOCATION().id -> FormatOfCode.Location
                CodeType.PRODUCT().id -> FormatOfCode.Product
                CodeType.ISBN().id -> FormatOfCode.ISBN
                CodeType.DATA_MATRIX().id -> FormatOfCode.MATRIX
                CodeType.PDF_417().id -> FormatOfCode.PDF_417
                CodeType.AZTEC().id -> FormatOfCode.AZTEC
                CodeType.EAN_13().id -> FormatOfCode.EAN_13
                CodeType.EAN_8().id -> FormatOfCode.EAN_8
                CodeType.UPC_E().id -> FormatOfCode.UPC_E
                CodeType.UPC_A().id -> FormatOfCode.UPC_A
                CodeType.CODE_128().id -> FormatOfCode.CODE_128
                CodeType.CODE_93().id -> FormatOfCode.CODE_93
                CodeType.CODE_39().id -> FormatOfCode.CODE_39
                CodeType.CODABAR().id -> FormatOfCode.CODABAR
                CodeType.ITF().id -> FormatOfCode.ITF
                CodeType.Facebook().id -> FormatOfCode.Facebook
                CodeType.Youtube().id -> FormatOfCode.Youtube
                CodeType.Instagram().id -> FormatOfCode.Instagram
                CodeType.Twitter().id -> FormatOfCode.Twitter
                CodeType.Viber().id -> FormatOfCode.Viber
                CodeType.Whatsapp().id -> FormatOfCode.Whatsapp
                else -> FormatOfCode.Text
            }
        }
        val items = formats.toMutableList()
        val codeAdapter = sheet.codeTypeAdapter
        codeAdapter.submitItems(items)

        val selectedPositions = codeAdapter.selectedPositions
        // Clearing first keeps positions from an earlier view creation from carrying over.
        selectedPositions.clear()
        // Preselect every item whose code type is in the filter
        items.forEachIndexed { index, code ->
            if (codeAdapter.typeFilter.contains(code.codeType.id)) {
                // For example, items [URL, Text, Wifi] with a filter holding the Text and Wifi ids
                // give the positions {1, 2}.
                selectedPositions.add(index)
            }
        }

        val doneView = sheet.binding.doneView
        // Clicks go through the debouncer to ViewClickListener, which forwards them to SheetAction
        // for this sheet.
        val clickDebouncer = ClickDebouncer.from(doneView)
        val sheetAction = SheetAction(6, sheet)
        val clickListener = ViewClickListener(14, sheetAction)
        clickDebouncer.setOnClick(clickListener)
        // Both calls resolve their delegates on first use. The ads status is tied to STARTED and
        // connection changes to RESUMED.
        collectOnLifecycle(
            this,
            (adsManagerDelegate.value as AdsManagerImpl).statusFlow,
            Lifecycle.State.STARTED,
            BooleanCallback(this, 1)
        )
        collectOnLifecycle(
            this,
            (networkConnectionDelegate.value as NetworkConnectionManager).connectionFlow,
            Lifecycle.State.RESUMED,
            BooleanCallback(this, 0)
        )
    }
}
