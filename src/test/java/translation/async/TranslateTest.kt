package translation.async

import android.os.Looper.getMainLooper
import com.googleapis.translate.TranslateServer
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translate.base.url")
    }

    @Test
    fun translatesThroughTheServerAndStoresTheRow() {
        System.setProperty("translate.base.url", TranslateServer.start())
        RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<DataRepository>()
        var result: TranslationTable? = null
        repository.translate(ApiRequestParams("en", "es", "good morning", false, "en", "es"), false,
            object : TranslationResultCallBack {
                override fun onResponse(response: TranslationTable) { result = response }
                override fun onFailure(errorMessage: String) {}
                override fun onNotSuccessful(code: String) {}
            })
        val end = System.currentTimeMillis() + 10000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("buenos días", result!!.outputStr)
        assertTrue(result!!.id > 0)
    }
}
