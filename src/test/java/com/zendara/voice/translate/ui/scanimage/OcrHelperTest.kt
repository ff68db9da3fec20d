package com.zendara.voice.translate.ui.scanimage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zendara.voice.translate.ui.scanimage.core.ocrhelper.FactoryOcrHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Camera translate's OCR step: the helper FactoryOcrHelper picks reads the text drawn on a Bitmap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrHelperTest {

    @After
    fun stopApp() = stopKoin()

    private fun bitmapWith(vararg lines: String): Bitmap {
        val bitmap = Bitmap.createBitmap(900, 120 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 110f + 90 * i, paint) }
        return bitmap
    }

    @Test
    fun drawnTextIsReadIntoBlocksLinesAndWords() = runBlocking {
        val helper = FactoryOcrHelper().getOrcHelper("en")
        val bitmap = bitmapWith("HELLO GOOD WORLD", "THE RED HOUSE")
        // performOcr waits on the task, which the main thread may not do.
        val text = withContext(Dispatchers.IO) { helper.performOcr(bitmap) }
        helper.close()

        assertEquals("HELLO GOOD WORLD\nTHE RED HOUSE", text.text)
        val block = helper.extractTextBlocksRect(text).values.single()
        assertEquals(listOf("HELLO GOOD WORLD", "THE RED HOUSE"), block.lines.map { it.text })
        val hello = block.lines[0].elements[0]
        assertEquals("HELLO", hello.text)
        assertEquals("en", hello.recognizedLanguage)
        assertTrue(hello.boundingBox.left in 30..60 && hello.boundingBox.bottom in 100..125)
        assertEquals(4, helper.extractTextBlocks(text).keys.single().size)
    }
}
