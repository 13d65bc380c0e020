/*
 * Opens InstantBioActivity, checks that the ad container is hidden and lays out the bio list. It
 * uses the second row to check copying to the clipboard and sharing through a chooser, whose
 * wrapped intent must carry the same text.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.ui.holder.TextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstantBioTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aBioIsCopiedAndShared() {
        val activity = Robolectric.buildActivity(InstantBioActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.crdADContainer.visibility)
        val list = activity.binding.recyclerView
        list.measure(0, 0)
        // The tall layout lets row 1 bind, so its holder can be fetched.
        list.layout(0, 0, 1000, 10_000)
        val row = (list.findViewHolderForAdapterPosition(1) as TextHolder).binding
        val bio = row.text.text.toString()
        // Row 1 is expected to hold this exact bio.
        assertEquals("☕ Coffee first, then the world 🌍", bio)

        row.copyButton.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(bio, clipboard.primaryClip!!.getItemAt(0).text.toString())

        row.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent holds the bio as
        // EXTRA_TEXT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(bio, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
