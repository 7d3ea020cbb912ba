package app.presenter

/** A click target that the shared click dispatcher runs when its view is clicked. */
fun interface Presenter {
    fun run()
}
