package app.widget

/** A target that handles a click itself. */
fun interface ClickableItem {
    fun handleClick()
}
