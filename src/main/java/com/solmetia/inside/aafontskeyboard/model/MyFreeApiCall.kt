/*
 * Sends text to a translation endpoint over an HTTP GET and returns the translated text.
 * callUrlAndParseResult hides "&" and line separators behind placeholder tokens, URL-encodes the
 * text, and reads the whole response body. It hands that body to parseResult, then turns the
 * placeholders back into "&" and line separators. A network failure gives "", and a parse failure
 * gives whatever text was joined before the error.
 */
package com.solmetia.inside.aafontskeyboard.model

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONArray

object MyFreeApiCall {

    fun callUrlAndParseResult(text: String, langFrom: String, langTo: String): String {
        // The text is only trimmed and rewritten when it holds "&" or a line separator; for
        // example "a&b" becomes "a^~^b", while "ab" is sent unchanged.
        val preparedText = if (text.contains("&") || text.contains(System.lineSeparator())) {
            text.trim().replace("&", "^~^").trim().replace(System.lineSeparator(), "~~")
        } else {
            text
        }
        // The base URL can be overridden with the translate.base.url system property. Only the
        // text is URL-encoded; langFrom and langTo are inserted as given.
        val urlString =
            System.getProperty("translate.base.url", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" +
                    langFrom + "&tl=" + langTo + "&dt=t&q=" + URLEncoder.encode(preparedText.trim(), "UTF-8") +
                    "&ie=UTF-8&oe=UTF-8"
        val response = StringBuilder()
        try {
            val conn = URL(urlString).openConnection() as HttpURLConnection
            conn.connectTimeout = 15_000
            conn.readTimeout = 15_000
            conn.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0"
            )
            try {
                // readLine strips line terminators, so the body lines are joined with no
                // separator; this does not affect JSON parsing.
                BufferedReader(
                    InputStreamReader(conn.inputStream)
                ).use { reader ->
                    var inputLine: String?
                    while (reader.readLine().also { inputLine = it } != null) response.append(inputLine)
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: IOException) {
            // Any IOException from connecting or reading returns "", the same value as an empty
            // translation.
            return ""
        }
        val resultText = parseResult(response.toString())
        return try {
            resultText.replace("~~", System.lineSeparator()).replace("^~^", "&")
        } catch (e: Exception) {
            resultText
        }
    }

    fun parseResult(json: String): String {
        var result = ""
        try {
            val response = JSONArray(json)
            // Element 0 must be an array of segments, and each segment's element 0 is a translated
            // piece. For example [[["Hola ","Hello "],["mundo","world"]]] gives "Hola mundo". Any
            // exception is swallowed, so result keeps the pieces already appended.
            val sentences = response[0] as JSONArray
            var i = 0
            while (i < sentences.length()) {
                val sentence = sentences[i] as JSONArray
                result += sentence[0].toString()
                i++
            }
        } catch (e: Exception) {
        }
        return result
    }
}
