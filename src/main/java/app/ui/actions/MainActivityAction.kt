/*
 * Carries out one MainActivity action, picked by an integer selector fixed at construction.
 * Selector 0 inflates the main screen and walks a fixed chain of required views, first under the
 * root and then under the included content layout. It returns a CoordinatorBinding that wraps the
 * root and a ContentBinding of fourteen of those views, and the first missing view aborts with
 * NullPointerException naming its resource. Every other selector goes through navigate, which
 * opens a screen, launches the themes flow or hides the ad card, and invoke then returns Unit.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import app.binding.ContentBinding
import app.binding.CoordinatorBinding
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.dictionary.DictionaryActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.GamingNameActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.InstantBioActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.MainActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.SettingActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity

/**
 * Used as a no-argument function; invoke never returns null, giving the binding for selector 0 and
 * Unit for anything else, so callers cast the result.
 */
class MainActivityAction(val activity: MainActivity, val selector: Int) : () -> Any {
    /**
     * The lookups are nested so each view is checked only after all earlier ones were found; the
     * first failure ends the call and no partial binding is built.
     */
    override fun invoke(): Any {
        when (selector) {
            0 -> {
                // Inflated with no parent and attachToRoot false, so this call attaches nothing to
                // the activity's window and the layout's root keeps no parent.
                val rootView: View = activity.layoutInflater.inflate(LayoutResources.activity_main, null, false)
                val id = ViewIds.appBarLayout
                // findChildViewById looks only below rootView, not at rootView itself; a view with
                // this id that is not an AppBarLayout fails the cast with ClassCastException
                // rather than reaching the null check.
                val appBarLayout = ViewBindings.findChildViewById(rootView, id) as AppBarLayout?
                if (appBarLayout == null) {
                    // getResourceName turns the numeric id into its package:type/entry name, so
                    // the message names the missing view instead of a bare number.
                    val missingId = rootView.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $missingId")
                } else {
                    // Runs only after the app bar is found and throws ClassCastException unless
                    // the layout's root is a CoordinatorLayout; the CoordinatorBinding returned at
                    // the end wraps this same view.
                    val coordinatorLayout = rootView as CoordinatorLayout
                    val id = ViewIds.include
                    // Found with no cast, as any View; every lookup from here up to the toolbar
                    // searches below include, so a matching id elsewhere under the root does not
                    // count.
                    val include = ViewBindings.findChildViewById(rootView, id)
                    if (include == null) {
                        // Failing here means the included content layout is absent, so none of the
                        // content lookups below run.
                        val missingId = rootView.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    } else {
                        val id = ViewIds.bioButton
                        // First ContentBinding argument and must be a ConstraintLayout or
                        // subclass; from here on the error message resolves the id through
                        // include's resources.
                        val bioButton = ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                        if (bioButton == null) {
                            val missingId = include.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        } else {
                            val id = ViewIds.conversationButton
                            // Second ContentBinding argument, also required to be a
                            // ConstraintLayout.
                            val conversationButton = ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                            if (conversationButton == null) {
                                val missingId = include.resources.getResourceName(id)
                                throw NullPointerException("Missing required view with ID: $missingId")
                            } else {
                                val id = ViewIds.crdADContainer
                                // Third ContentBinding argument, typed as CardView; navigate with
                                // selector 3 and MainActivityCallback both reach a field named
                                // crdADContainer through activity.binding.include.
                                val crdADContainer = ViewBindings.findChildViewById(include, id) as CardView?
                                if (crdADContainer == null) {
                                    val missingId = include.resources.getResourceName(id)
                                    throw NullPointerException("Missing required view with ID: $missingId")
                                } else {
                                    val id = ViewIds.crdTesting
                                    // Checked for presence and type before the walk goes on; a
                                    // non-null view of another type throws ClassCastException
                                    // before the null test.
                                    val crdTesting = ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                                    if (crdTesting == null) {
                                        val missingId = include.resources.getResourceName(id)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                    } else {
                                        val id = ViewIds.dictionaryButton
                                        // Fourth ContentBinding argument, a ConstraintLayout.
                                        val dictionaryButton = ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                                        if (dictionaryButton == null) {
                                            val missingId = include.resources.getResourceName(id)
                                            throw NullPointerException("Missing required view with ID: $missingId")
                                        } else {
                                            val id = ViewIds.gammingNameBtn
                                            // Fifth ContentBinding argument, a ConstraintLayout.
                                            val gammingNameBtn = ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                                            if (gammingNameBtn == null) {
                                                val missingId = include.resources.getResourceName(id)
                                                throw NullPointerException("Missing required view with ID: $missingId")
                                            } else {
                                                val id = ViewIds.gammingNameIcon
                                                // Requires an ImageView; ImageButton extends
                                                // ImageView, so a view of that type would also pass
                                                // the cast.
                                                val gammingNameIcon = ViewBindings.findChildViewById(include, id) as ImageView?
                                                if (gammingNameIcon == null) {
                                                    val missingId = include.resources.getResourceName(id)
                                                    throw NullPointerException("Missing required view with ID: $missingId")
                                                } else {
                                                    val id = ViewIds.guideline
                                                    // Must be a ReactiveGuide or a subclass of it for
                                                    // the cast to succeed.
                                                    val guideline = ViewBindings.findChildViewById(include, id) as ReactiveGuide?
                                                    if (guideline == null) {
                                                        val missingId = include.resources.getResourceName(id)
                                                        throw NullPointerException("Missing required view with ID: $missingId")
                                                    } else {
                                                        val id = ViewIds.iconConversation
                                                        // This lookup and the next six, through imgTVline,
                                                        // all require ImageView; in each, a missing view
                                                        // throws NullPointerException and a view of another
                                                        // type throws ClassCastException.
                                                        val iconConversation = ViewBindings.findChildViewById(include, id) as ImageView?
                                                        if (iconConversation == null) {
                                                            val missingId =
                                                                include.resources.getResourceName(id)
                                                            throw NullPointerException("Missing required view with ID: $missingId")
                                                        } else {
                                                            val id = ViewIds.iconDictioanry
                                                            val iconDictioanry = ViewBindings.findChildViewById(include, id) as ImageView?
                                                            if (iconDictioanry == null) {
                                                                val missingId =
                                                                    include.resources.getResourceName(id)
                                                                throw NullPointerException("Missing required view with ID: $missingId")
                                                            } else {
                                                                val id = ViewIds.iconDisable
                                                                val iconDisable =
                                                                    ViewBindings.findChildViewById(include, id) as ImageView?
                                                                if (iconDisable == null) {
                                                                    val missingId =
                                                                        include.resources.getResourceName(id)
                                                                    throw NullPointerException("Missing required view with ID: $missingId")
                                                                } else {
                                                                    val id = ViewIds.iconSetting
                                                                    val iconSetting =
                                                                        ViewBindings.findChildViewById(include, id) as ImageView?
                                                                    if (iconSetting == null) {
                                                                        val missingId =
                                                                            include.resources.getResourceName(id)
                                                                        throw NullPointerException("Missing required view with ID: $missingId")
                                                                    } else {
                                                                        val id = ViewIds.iconSpeechToText
                                                                        val iconSpeechToText =
                                                                            ViewBindings.findChildViewById(include, id) as ImageView?
                                                                        if (iconSpeechToText == null) {
                                                                            val missingId =
                                                                                include.resources.getResourceName(id)
                                                                            throw NullPointerException("Missing required view with ID: $missingId")
                                                                        } else {
                                                                            val id = ViewIds.iconTheme
                                                                            val iconTheme =
                                                                                ViewBindings.findChildViewById(include, id) as ImageView?
                                                                            if (iconTheme == null) {
                                                                                val missingId =
                                                                                    include.resources.getResourceName(id)
                                                                                throw NullPointerException("Missing required view with ID: $missingId")
                                                                            } else {
                                                                                val id = ViewIds.imgTVline
                                                                                val imgTVline =
                                                                                    ViewBindings.findChildViewById(include, id) as ImageView?
                                                                                if (imgTVline == null) {
                                                                                    val missingId =
                                                                                        include.resources.getResourceName(id)
                                                                                    throw NullPointerException("Missing required view with ID: $missingId")
                                                                                } else {
                                                                                    val id = ViewIds.keyboard
                                                                                    // Requires a TextView; EditText and Button both
                                                                                    // extend TextView, so either would also satisfy this
                                                                                    // cast.
                                                                                    val keyboard =
                                                                                        ViewBindings.findChildViewById(include, id) as TextView?
                                                                                    if (keyboard == null) {
                                                                                        val missingId =
                                                                                            include.resources.getResourceName(id)
                                                                                        throw NullPointerException("Missing required view with ID: $missingId")
                                                                                    } else {
                                                                                        val id =
                                                                                            ViewIds.loadingAdLabel
                                                                                        // Another TextView check; every view from here to
                                                                                        // txtSpeech is still searched under include.
                                                                                        val loadingAdLabel =
                                                                                            ViewBindings.findChildViewById(include, id) as TextView?
                                                                                        if (loadingAdLabel == null) {
                                                                                            val missingId =
                                                                                                include.resources.getResourceName(id)
                                                                                            throw NullPointerException("Missing required view with ID: $missingId")
                                                                                        } else {
                                                                                            val id =
                                                                                                ViewIds.rcTheme
                                                                                            // Sixth ContentBinding argument and the only
                                                                                            // RecyclerView in the chain.
                                                                                            val rcTheme =
                                                                                                ViewBindings.findChildViewById(include, id) as RecyclerView?
                                                                                            if (rcTheme == null) {
                                                                                                val missingId =
                                                                                                    include.resources.getResourceName(id)
                                                                                                throw NullPointerException(
                                                                                                    "Missing required view with ID: $missingId"
                                                                                                )
                                                                                            } else {
                                                                                                val id =
                                                                                                    ViewIds.recomendedTheme
                                                                                                // Requires a TextView and, like the checks before
                                                                                                // it, stops the whole call with NullPointerException
                                                                                                // when absent.
                                                                                                val recomendedTheme =
                                                                                                    ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                if (recomendedTheme == null) {
                                                                                                    val missingId =
                                                                                                        include.resources.getResourceName(id)
                                                                                                    throw NullPointerException(
                                                                                                        "Missing required view with ID: $missingId"
                                                                                                    )
                                                                                                } else {
                                                                                                    val id =
                                                                                                        ViewIds.screoolview
                                                                                                    // Requires a NestedScrollView; a plain ScrollView
                                                                                                    // with this id throws ClassCastException, since
                                                                                                    // NestedScrollView does not extend ScrollView.
                                                                                                    val screoolview =
                                                                                                        ViewBindings.findChildViewById(include, id) as NestedScrollView?
                                                                                                    if (screoolview == null) {
                                                                                                        val missingId =
                                                                                                            include.resources.getResourceName(id)
                                                                                                        throw NullPointerException(
                                                                                                            "Missing required view with ID: $missingId"
                                                                                                        )
                                                                                                    } else {
                                                                                                        val id =
                                                                                                            ViewIds.settingButton
                                                                                                        // Seventh ContentBinding argument, a
                                                                                                        // ConstraintLayout.
                                                                                                        val settingButton =
                                                                                                            ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                                                                                                        if (settingButton == null) {
                                                                                                            val missingId =
                                                                                                                include.resources.getResourceName(id)
                                                                                                            throw NullPointerException(
                                                                                                                "Missing required view with ID: $missingId"
                                                                                                            )
                                                                                                        } else {
                                                                                                            val id =
                                                                                                                ViewIds.speechToTextButton
                                                                                                            // Eighth ContentBinding argument, a
                                                                                                            // ConstraintLayout.
                                                                                                            val speechToTextButton =
                                                                                                                ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                                                                                                            if (speechToTextButton == null) {
                                                                                                                val missingId =
                                                                                                                    include.resources.getResourceName(id)
                                                                                                                throw NullPointerException(
                                                                                                                    "Missing required view with ID: $missingId"
                                                                                                                )
                                                                                                            } else {
                                                                                                                val id =
                                                                                                                    ViewIds.styling
                                                                                                                // Requires a TextView under include.
                                                                                                                val styling =
                                                                                                                    ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                if (styling == null) {
                                                                                                                    val missingId =
                                                                                                                        include.resources.getResourceName(id)
                                                                                                                    throw NullPointerException(
                                                                                                                        "Missing required view with ID: $missingId"
                                                                                                                    )
                                                                                                                } else {
                                                                                                                    val id =
                                                                                                                        ViewIds.themeButton
                                                                                                                    // Ninth ContentBinding argument, a ConstraintLayout.
                                                                                                                    val themeButton =
                                                                                                                        ViewBindings.findChildViewById(include, id) as ConstraintLayout?
                                                                                                                    if (themeButton == null) {
                                                                                                                        val missingId =
                                                                                                                            include.resources.getResourceName(id)
                                                                                                                        throw NullPointerException(
                                                                                                                            "Missing required view with ID: $missingId"
                                                                                                                        )
                                                                                                                    } else {
                                                                                                                        val id =
                                                                                                                            ViewIds.translation
                                                                                                                        // Requires a TextView under include.
                                                                                                                        val translation =
                                                                                                                            ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                        if (translation == null) {
                                                                                                                            val missingId =
                                                                                                                                include.resources.getResourceName(id)
                                                                                                                            throw NullPointerException(
                                                                                                                                "Missing required view with ID: $missingId"
                                                                                                                            )
                                                                                                                        } else {
                                                                                                                            val id =
                                                                                                                                ViewIds.tvTestingkeyboard
                                                                                                                            // Stricter than the TextView lookups around it: only
                                                                                                                            // an EditText or subclass passes, so a plain
                                                                                                                            // TextView with this id throws ClassCastException.
                                                                                                                            val tvTestingkeyboard =
                                                                                                                                ViewBindings.findChildViewById(include, id) as EditText?
                                                                                                                            if (tvTestingkeyboard == null) {
                                                                                                                                val missingId =
                                                                                                                                    include.resources.getResourceName(id)
                                                                                                                                throw NullPointerException(
                                                                                                                                    "Missing required view with ID: $missingId"
                                                                                                                                )
                                                                                                                            } else {
                                                                                                                                val id =
                                                                                                                                    ViewIds.txtConverstaion
                                                                                                                                // txtConverstaion through txtSpeech become the last
                                                                                                                                // five ContentBinding arguments, in this same lookup
                                                                                                                                // order.
                                                                                                                                val txtConverstaion =
                                                                                                                                    ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                                if (txtConverstaion == null) {
                                                                                                                                    val missingId =
                                                                                                                                        include.resources.getResourceName(id)
                                                                                                                                    throw NullPointerException(
                                                                                                                                        "Missing required view with ID: $missingId"
                                                                                                                                    )
                                                                                                                                } else {
                                                                                                                                    val id =
                                                                                                                                        ViewIds.txtDictionary
                                                                                                                                    val txtDictionary =
                                                                                                                                        ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                                    if (txtDictionary == null) {
                                                                                                                                        val missingId =
                                                                                                                                            include.resources.getResourceName(id)
                                                                                                                                        throw NullPointerException(
                                                                                                                                            "Missing required view with ID: $missingId"
                                                                                                                                        )
                                                                                                                                    } else {
                                                                                                                                        val id =
                                                                                                                                            ViewIds.txtGammingName
                                                                                                                                        val txtGammingName =
                                                                                                                                            ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                                        if (txtGammingName == null) {
                                                                                                                                            val missingId =
                                                                                                                                                include.resources.getResourceName(id)
                                                                                                                                            throw NullPointerException(
                                                                                                                                                "Missing required view with ID: $missingId"
                                                                                                                                            )
                                                                                                                                        } else {
                                                                                                                                            val id =
                                                                                                                                                ViewIds.txtIstaBio
                                                                                                                                            val txtIstaBio =
                                                                                                                                                ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                                            if (txtIstaBio == null) {
                                                                                                                                                val missingId =
                                                                                                                                                    include.resources.getResourceName(id)
                                                                                                                                                throw NullPointerException(
                                                                                                                                                    "Missing required view with ID: $missingId"
                                                                                                                                                )
                                                                                                                                            } else {
                                                                                                                                                val id =
                                                                                                                                                    ViewIds.txtSpeech
                                                                                                                                                // Last view searched under include; once it is
                                                                                                                                                // found, the content binding can be built.
                                                                                                                                                val txtSpeech =
                                                                                                                                                    ViewBindings.findChildViewById(include, id) as TextView?
                                                                                                                                                if (txtSpeech == null) {
                                                                                                                                                    val missingId =
                                                                                                                                                        include.resources.getResourceName(id)
                                                                                                                                                    throw NullPointerException(
                                                                                                                                                        "Missing required view with ID: $missingId"
                                                                                                                                                    )
                                                                                                                                                } else {
                                                                                                                                                    // the included layout's root must be a ConstraintLayout
                                                                                                                                                    include as ConstraintLayout
                                                                                                                                                    // Arguments are positional, so their order must
                                                                                                                                                    // match ContentBinding's constructor: two
                                                                                                                                                    // ConstraintLayout buttons, the card, two more
                                                                                                                                                    // buttons, the RecyclerView, three more buttons,
                                                                                                                                                    // then five TextViews.
                                                                                                                                                    val content =
                                                                                                                                                        ContentBinding(
                                                                                                                                                            bioButton,
                                                                                                                                                            conversationButton,
                                                                                                                                                            crdADContainer,
                                                                                                                                                            dictionaryButton,
                                                                                                                                                            gammingNameBtn,
                                                                                                                                                            rcTheme,
                                                                                                                                                            settingButton,
                                                                                                                                                            speechToTextButton,
                                                                                                                                                            themeButton,
                                                                                                                                                            txtConverstaion,
                                                                                                                                                            txtDictionary,
                                                                                                                                                            txtGammingName,
                                                                                                                                                            txtIstaBio,
                                                                                                                                                            txtSpeech
                                                                                                                                                        )
                                                                                                                                                    // Searched under rootView again rather than include,
                                                                                                                                                    // and only after the content binding is built, so a
                                                                                                                                                    // missing toolbar still fails the whole call.
                                                                                                                                                    val id =
                                                                                                                                                        ViewIds.tbMainToolBar
                                                                                                                                                    val toolbar =
                                                                                                                                                        ViewBindings.findChildViewById(rootView, id) as Toolbar?
                                                                                                                                                    return if (toolbar == null) {
                                                                                                                                                        val missingId =
                                                                                                                                                            rootView.resources.getResourceName(id)
                                                                                                                                                        throw NullPointerException(
                                                                                                                                                            "Missing required view with ID: $missingId"
                                                                                                                                                        )
                                                                                                                                                    } else CoordinatorBinding(
                                                                                                                                                        coordinatorLayout,
                                                                                                                                                        content
                                                                                                                                                    )
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any selector other than 0, negative ones included, is handled by navigate.
                navigate()
                // Unit keeps the Any result non-null on these paths.
                return Unit
            }
        }
    }

    /**
     * Reads selector again and is public, so it can be called directly; on an instance with
     * selector 0 it falls to the last branch and opens DictionaryActivity.
     */
    fun navigate() {
        when(selector) {
            // Selectors 1, 2, 5, 6 and 7 each start an activity with an explicit Intent through
            // startActivity.
            1 -> activity.startActivity(Intent(activity, InstantBioActivity::class.java))
            2 -> activity.startActivity(Intent(activity, SettingActivity::class.java))
            // Opens no screen: it sets the ad card in the activity's current binding to GONE, so
            // it stops taking layout space; activity.binding must already exist.
            3 -> activity.binding.include.crdADContainer.setVisibility(View.GONE)
            // Goes through activity.themesLauncher instead of startActivity, so that launcher
            // decides how ThemesActivity is started and handles whatever it returns.
            4 -> activity.themesLauncher.launch(Intent(activity, ThemesActivity::class.java))
            5 -> activity.startActivity(Intent(activity, TranslateActivity::class.java))
            6 -> activity.startActivity(Intent(activity, ConversationActivity::class.java))
            // Selector 7 opens GamingNameActivity; every value not listed, such as 0, 8 or -3,
            // falls to the last branch and opens DictionaryActivity.
            7 -> activity.startActivity(Intent(activity, GamingNameActivity::class.java))
            else -> activity.startActivity(Intent(activity, DictionaryActivity::class.java))
        }
    }
}
