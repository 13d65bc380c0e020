/*
 * Holds an optional image and title and body text colours, all null by default.
 */
package onesignal.services

class InAppMessageStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
