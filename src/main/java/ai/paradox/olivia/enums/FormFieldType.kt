/*
 * Six named form-field states; no behavior is attached here.
 */
package ai.paradox.olivia.enums

enum class FormFieldType {
    NOT_EDITING, DATE_VIEW, SELECT_VIEW, SHORT_VIEW_MARK, SHORT_VIEW, PARAGRAPH_VIEW
}
