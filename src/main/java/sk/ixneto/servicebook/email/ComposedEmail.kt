/*
 * Holds an email's recipient address, optional subject and optional body.
 */
package sk.ixneto.servicebook.email

data class ComposedEmail(
    val email: String,
    val subject: String?,
    val body: String?
)
