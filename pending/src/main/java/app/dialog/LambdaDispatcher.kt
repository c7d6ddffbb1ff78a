/*
 * Bundles many unrelated callbacks into one function object of type (Any?) -> Any?. An integer
 * fixed at construction chooses which body runs, and an untyped context supplies the receiver.
 * Each call to invoke casts the context, and usually the argument, to the types its case expects,
 * so the creator must pair the index with a matching context and pass matching arguments, or a
 * ClassCastException follows. Many cases route ad UI states to intro pages and dialogs, filtered
 * by placement names and page indexes; others copy a picked contact into input fields, store a
 * database, open a time picker or build strings. Most cases return Unit; a few return a string, a
 * match group or a held value.
 */
package app.dialog

import app.camera.CameraHolder
import app.camera3.ContactData
import app.create.phone.WhatsappFragment
import app.db2.ConnectionManager
import app.eventcreate.ui.CancelListener
import app.eventcreate.ui.DateTimePickerDialog
import app.eventcreate.ui.NegativeClickListener
import app.fragment.SelectedWifiDialog
import app.instagram.InstagramInputFragment
import app.phone.input.PhoneEntryFragment
import app.res2.R
import app.snapchat.SnapchatInputFragment
import app.sqlite.AppDatabase
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.internal.consent_sdk.o0_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.elnetra.featurefirst.introv2.IntroNativeFullAdFragment
import com.elnetra.featurefirst.introv2.IntroV2Page3Fragment
import com.elnetra.featurefirst.introv2.Page1Fragment
import com.elnetra.featurefirst.introv2.Page2Fragment
import com.elnetra.featurefirst.introv3.IntroV3NativeFullAdFragment
import com.elnetra.featurefirst.introv3.IntroV3Page1Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page2Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page3Fragment
import contactform.ContactCodeFragment
import ads.AdManager
import adstate.BannerAdEvent
import adstate.BannerAdLoaded
import adstate.ImpressionEvent
import adstate.NativeAdEvent
import adstate.NativeAdLoaded
import adstate.NoAdEvent
import adstate.UiResource
import dispatch.DispatcherHolder
import dispatch.DispatcherOwner
import java.util.Calendar
import java.util.regex.Matcher
import resultsink.ResultSink
import viewext.setGone
import viewext.setShown

// One function object that runs one of several callbacks, chosen by caseIndex.
class LambdaDispatcher(val caseIndex: Int, val context: Any?) : (Any?) -> Any? {

    /**
     * This secondary constructor always selects case 17 with the holder as context, so the
     * resulting function calls onFailure(null) on that holder whatever argument it receives.
     */
    constructor(holder: DispatcherHolder, owner: DispatcherOwner) : this(17, holder)

    /**
     * The body is chosen by caseIndex on every call and nothing is kept between calls, so the same
     * object can be invoked repeatedly; any caseIndex outside 0 to 25 reaches the final branch.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            // Passes the ad state to the exit dialog's own loader under its bottom placement name;
            // the explicit Unit makes the case return Unit whatever the loader returns.
            0 -> {
                with(context as ExitAppDialog) {
                    val uiState = arg as UiResource
                    loadAdIntoContainer(binding.layoutBannerNative, uiState, "exit_app_bottom")
                }
                Unit
            }

            // Same flow as case 0, for the guide dialog and under its own placement string.
            1 -> {
                with(context as GuideDialog) {
                    val uiState = arg as UiResource
                    loadAdIntoContainer(binding.layoutBannerNative, uiState, "guide_dialog_bottom")
                }
                Unit
            }

            // Copies a picked contact into the form, with the phone number in the second field and
            // the name in the first.
            2 -> {
                with(context as PhoneEntryFragment) {
                    val contact = arg as ContactData
                    childBinding.secondInput.setText(contact.phoneNumber)
                    childBinding.firstInput.setText(contact.name)
                }
            }

            // Identical to case 2 for the WhatsApp form, which exposes the same childBinding field
            // names.
            3 -> {
                with(context as WhatsappFragment) {
                    val contact = arg as ContactData
                    childBinding.secondInput.setText(contact.phoneNumber)
                    childBinding.firstInput.setText(contact.name)
                }
            }

            // Hands the chosen network string to the pending callback, if one is set, and then
            // dismisses the dialog. Dismissal happens even when no callback is set, and running
            // the callback first delivers the value before the dialog closes.
            4 -> {
                with(context as SelectedWifiDialog) {
                    val network = arg as String
                    pendingCallback?.invoke(network)
                    dismiss()
                }
            }

            // Builds a MatchGroup for group number arg from the Matcher held in the context.
            // Matcher.start returns -1 for a group that took no part in the match, so a negative
            // start yields null instead of a group; for example, start -1 and end -1 give the
            // range -1 until -1 and then null. A group number above the group count makes Matcher
            // throw.
            5 -> {
                with(context as fp.q_2) {
                    val matcher = a.b as Matcher
                    val range = matcher.start(arg as Int) until matcher.end(arg)
                    if (range.first < 0) null else MatchGroup(matcher.group(arg), range)
                }
            }

            // Forwards the argument unchanged to the sink, null included, and returns Unit.
            6 -> {
                with(context as ResultSink) {
                    accept(arg)
                }
                Unit
            }

            // Routes ad states to the full-screen intro v2 page. Each branch acts only when the
            // placement is intro_item_v2_full and the index equals this fragment's pageIndex, so
            // pages fed by one stream react only to their own slot; with pageIndex 2, a state with
            // index 3 is ignored. Loaded states size and show the view, ad events prepare, show
            // and bind it, and a missing ad or an impression is logged under an event name ending
            // in eventSuffix.
            7 -> {
                with(context as IntroNativeFullAdFragment) {
                    when (val uiState = arg as UiResource) {
                        is BannerAdLoaded -> if (uiState.config.placement == "intro_item_v2_full" && uiState.index == pageIndex) {
                            // These loaded branches bind no ad; binding happens only in the
                            // BannerAdEvent and NativeAdEvent branches below.
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }

                        is NativeAdLoaded -> if (uiState.config.placement == "intro_item_v2_full" && uiState.index == pageIndex) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }
                        is NoAdEvent -> if (uiState.placement == "intro_item_v2_full" && uiState.index == pageIndex) {
                            // Logs the missing ad before hiding the view, so the empty slot takes
                            // no space on the page.
                            o0_2.A(eventContext, "fo_1_intro_no_ad_full_" + eventSuffix)
                            binding.adView.setGone()
                        }

                        is BannerAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            // prepareAd runs before the view is shown and bound; the cast throws
                            // if adManager holds another type.
                            if (config.placement == "intro_item_v2_full" && index == pageIndex) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindBannerAd(uiState)
                            }
                        }

                        is NativeAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_item_v2_full" && index == pageIndex) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindNativeAd(uiState)
                            }
                        }
                        is ImpressionEvent -> {
                            // Impressions only log an event and leave the view as it is.
                            if (uiState.placement == "intro_item_v2_full" && uiState.index == pageIndex) {
                                o0_2.A(eventContext, "fo_1_intro_ad_impression_full_" + eventSuffix)
                            }
                        }
                    }
                }
                Unit
            }

            // Same handling as case 7 for the first intro v2 page, but the page number is fixed:
            // only states with index 1 under intro_v2_bottom act, and the event names end in 1.
            // For example, a NoAdEvent with index 2 is ignored here and handled by case 9.
            8 -> {
                with(context as Page1Fragment) {
                    when (val uiState = arg as UiResource) {
                        is BannerAdLoaded -> if (uiState.config.placement == "intro_v2_bottom" && uiState.index == 1) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }

                        is NativeAdLoaded -> if (uiState.config.placement == "intro_v2_bottom" && uiState.index == 1) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }
                        is NoAdEvent -> if (uiState.placement == "intro_v2_bottom" && uiState.index == 1) {
                            o0_2.A(eventContext, "fo_1_intro_no_ad_1")
                            binding.adView.setGone()
                        }

                        is BannerAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_v2_bottom" && index == 1) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindBannerAd(uiState)
                            }
                        }

                        is NativeAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_v2_bottom" && index == 1) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindNativeAd(uiState)
                            }
                        }
                        is ImpressionEvent -> {
                            if (uiState.placement == "intro_v2_bottom" && uiState.index == 1) {
                                o0_2.A(eventContext, "fo_1_intro_ad_impression_1")
                            }
                        }
                    }
                }
                Unit
            }

            // Copy of case 8 for page 2: states must carry index 2, and the logged names end in 2.
            9 -> {
                with(context as Page2Fragment) {
                    when (val uiState = arg as UiResource) {
                        is BannerAdLoaded -> if (uiState.config.placement == "intro_v2_bottom" && uiState.index == 2) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }

                        is NativeAdLoaded -> if (uiState.config.placement == "intro_v2_bottom" && uiState.index == 2) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }
                        is NoAdEvent -> if (uiState.placement == "intro_v2_bottom" && uiState.index == 2) {
                            o0_2.A(eventContext, "fo_1_intro_no_ad_2")
                            binding.adView.setGone()
                        }

                        is BannerAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_v2_bottom" && index == 2) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindBannerAd(uiState)
                            }
                        }

                        is NativeAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_v2_bottom" && index == 2) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindNativeAd(uiState)
                            }
                        }
                        is ImpressionEvent -> {
                            if (uiState.placement == "intro_v2_bottom" && uiState.index == 2) {
                                o0_2.A(eventContext, "fo_1_intro_ad_impression_2")
                            }
                        }
                    }
                }
                Unit
            }

            // Copy of case 8 for page 3: states must carry index 3, and the logged names end in 3.
            10 -> {
                with(context as IntroV2Page3Fragment) {
                    when (val uiState = arg as UiResource) {
                        is BannerAdLoaded -> if (uiState.config.placement == "intro_v2_bottom" && uiState.index == 3) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }

                        is NativeAdLoaded -> if (uiState.config.placement == "intro_v2_bottom" && uiState.index == 3) {
                            binding.adView.setAdSize(uiState.config)
                            binding.adView.setShown()
                        }
                        is NoAdEvent -> if (uiState.placement == "intro_v2_bottom" && uiState.index == 3) {
                            o0_2.A(eventContext, "fo_1_intro_no_ad_3")
                            binding.adView.setGone()
                        }

                        is BannerAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_v2_bottom" && index == 3) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindBannerAd(uiState)
                            }
                        }

                        is NativeAdEvent -> {
                            val index = uiState.index
                            val config = uiState.config
                            if (config.placement == "intro_v2_bottom" && index == 3) {
                                (adManager as AdManager).prepareAd(config, index)
                                binding.adView.setShown()
                                binding.adView.bindNativeAd(uiState)
                            }
                        }
                        is ImpressionEvent -> {
                            if (uiState.placement == "intro_v2_bottom" && uiState.index == 3) {
                                o0_2.A(eventContext, "fo_1_intro_ad_impression_3")
                            }
                        }
                    }
                }
                Unit
            }

            // Same contact fill as case 2, but into the phone and name fields of this binding.
            11 -> {
                with(context as ContactCodeFragment) {
                    val contact = arg as ContactData
                    childBinding.phoneInput.setText(contact.phoneNumber)
                    childBinding.nameInput.setText(contact.name)
                }
            }

            // Stores the received database in the manager and returns Unit.
            12 -> {
                with(context as ConnectionManager) {
                    database = arg as AppDatabase
                }
            }

            // The full-screen v3 page hands the state to its loader with the adContainer view and
            // the full placement, not the bottom layout used by cases 14 to 16.
            13 -> {
                with(context as IntroV3NativeFullAdFragment) {
                    loadAdIntoContainer(binding.adContainer, arg as UiResource, "intro_item_v3_full")
                }
                Unit
            }

            // Cases 14, 15 and 16 share the placement intro_v3_bottom and differ only in the
            // receiver; no page filtering happens in this class, so any filtering is left to each
            // fragment's loader.
            14 -> {
                with(context as IntroV3Page1Fragment) {
                    val uiState = arg as UiResource
                    loadAdIntoContainer(binding.layoutBannerNative, uiState, "intro_v3_bottom")
                }
                Unit
            }

            15 -> {
                with(context as IntroV3Page2Fragment) {
                    val uiState = arg as UiResource
                    loadAdIntoContainer(binding.layoutBannerNative, uiState, "intro_v3_bottom")
                }
                Unit
            }

            16 -> {
                with(context as IntroV3Page3Fragment) {
                    val uiState = arg as UiResource
                    loadAdIntoContainer(binding.layoutBannerNative, uiState, "intro_v3_bottom")
                }
                Unit
            }

            // Ignores the argument and reports a failure with a null value to the holder.
            17 -> {
                with(context as DispatcherHolder) {
                    onFailure(null)
                }
                Unit
            }

            // Ignores the argument, calls w() on the crop activity and returns Unit.
            18 -> {
                with(context as CropImageActivity) {
                    w()
                }
                Unit
            }

            // Receives the picked date as epoch milliseconds, stores it in the dialog's calendar,
            // then opens a time picker to complete the choice.
            19 -> {
                with(context as DateTimePickerDialog) {
                    calendar.timeInMillis = arg as Long
                    // The picker starts at the current clock hour and minute, not at the time held
                    // in the calendar; at 14:05 it opens at 14 and 5 whatever arg contained.
                    val currentCalendar = Calendar.getInstance()

                    val timePicker = MaterialTimePicker.Builder()
                        .setHour(currentCalendar.get(Calendar.HOUR_OF_DAY))
                        .setMinute(currentCalendar.get(Calendar.MINUTE))
                        .setTitleText(R.string.tv_select_time)
                        .setTheme(R.style.CustomMaterialTimePicker)
                        .build()

                    // All three listeners receive this dialog, and they are attached before show
                    // so no button press or cancel goes unhandled.
                    timePicker.addOnNegativeButtonClickListener(NegativeClickListener(this, 1))

                    timePicker.addOnCancelListener(CancelListener(1, this))

                    timePicker.addOnPositiveButtonClickListener(
                        com.google.android.material.snackbar.a_2(2, this, timePicker)
                    )

                    // Shows the picker through the parent fragment manager under the tag
                    // TIME_PICKER, which that manager can use to find it again.
                    timePicker.show(parentFragmentManager, "TIME_PICKER")
                }
            }

            // Returns a label that joins element arg of f and the result of i() on element arg of
            // g with a colon and a space; arg must be a valid index into both, or the lookup
            // throws.
            20 -> "${(context as up.e_2).f[arg as Int]}: ${context.g[arg].i()}"

            // Same contact fill as case 2, for the Snapchat form.
            21 -> {
                with(context as SnapchatInputFragment) {
                    val contact = arg as ContactData
                    childBinding.secondInput.setText(contact.phoneNumber)
                    childBinding.firstInput.setText(contact.name)
                }
            }

            // The phone number goes into the username input and the name into the full-name input.
            // Both views are cast to TextInputEditText first, so a binding view of another type
            // throws.
            22 -> {
                with(context as InstagramInputFragment) {
                    val contact = arg as ContactData
                    (inputBinding.usernameInput as TextInputEditText).setText(contact.phoneNumber)
                    (inputBinding.fullNameInput as TextInputEditText).setText(contact.name)
                }
            }

            // The bare cast smart-casts arg for the next line, which copies the context's b into
            // it; a mismatched arg throws before anything is written.
            23 -> {
                with(context as wp.p0_2) {
                    arg as up.a_2
                    arg.b = b
                }
            }

            // Builds the same kind of label as case 20, but the second part comes from calling
            // h(arg) rather than from indexing.
            24 -> "${(context as wp.s0_2).e[arg as Int]}: ${context.h(arg).i()}"

            // Renders one element of a collection as text. An element that is the collection
            // itself prints as (this Collection), which stops a self-containing collection from
            // recursing without end; a null element prints as null.
            25 -> if (arg === context as AbstractCollection<*>) "(this Collection)" else arg.toString()
            else -> {
                // Every other caseIndex, negative ones included, returns the CameraHolder
                // context's value and ignores the argument.
                with(context as CameraHolder) {
                    value
                }
            }
        }
}
