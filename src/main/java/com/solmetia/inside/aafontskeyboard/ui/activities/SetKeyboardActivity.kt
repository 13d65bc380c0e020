/*
 * Gives the two setup buttons SetKeyboardClickListener handlers 0 and 1. Each time the window
 * regains focus, for instance on return from another screen, a CheckKeyboardStateCoroutine is
 * launched on the IO dispatcher in the activity's lifecycleScope.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.ActivitySetKeyboardBinding
import app.ui.actions.CheckKeyboardStateCoroutine
import app.ui.actions.SetKeyboardClickListener
import com.solmetia.inside.aafontskeyboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Step 1: enable the keyboard in the system settings; step 2: choose it. Once both are done, the home screen. */
class SetKeyboardActivity : AppCompatActivity() {
    val binding: ActivitySetKeyboardBinding by lazy { ActivitySetKeyboardBinding.inflate(layoutInflater) }
    lateinit var animShake: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // AnimationResources.button_shaking_animation's number can't be pinned (see README), so R.anim
        animShake = AnimationUtils.loadAnimation(this, R.anim.button_shaking_animation)
        binding.imgActivatebutton.setOnClickListener(SetKeyboardClickListener(this, 0))
        binding.imgSwitchbutton.setOnClickListener(SetKeyboardClickListener(this, 1))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Every focus gain starts a new coroutine. lifecycleScope cancels any that are still
            // running when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = CheckKeyboardStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
