/*
 * Wraps a parsed SVG as a Picture and renders it on demand. Each draw builds a fresh renderer and
 * resets its state stacks. It temporarily merges the render options' CSS into the document,
 * renders the root into a viewport taken from the options or the canvas, and then strips those
 * rules again.
 */
package svg

import android.graphics.Canvas
import android.util.Log
import image.Picture
import java.util.Stack
import vector.CssParser
import vector.RenderOptions
import vector.SVG
import vector.SvgRenderer

internal class SvgPicture(
    private val svg: SVG,
    private val renderOptions: RenderOptions?,
    override val width: Int,
    override val height: Int,
) : Picture {

    /** Fixed memory size estimate. */
    override val memorySize: Long get() = 2048L

    /**
     * This is reported as not opaque whatever the SVG contains.
     */
    override val isOpaque get() = false

    override fun draw(canvas: Canvas) {
        // Without options, a new default set is made on each draw, so no viewBox carries over
        // between draws.
        val renderOptions = renderOptions ?: RenderOptions()

        if (renderOptions.viewBox == null) {
            // A 200×100 canvas gives the box (0, 0, 200, 100). When options were passed in, this
            // writes into that same object, so later draws keep the first canvas size.
            renderOptions.viewBox = SVG.Box(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        }

        // Render the svg to the canvas.
        val renderer = SvgRenderer()
        renderer.canvas = canvas
        renderer.document = svg
        val root = svg.root
        // An empty document returns before any CSS is added, so there is nothing to clean up.
        if (root == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
            return
        }
        val viewBox = root.viewBox
        val aspectRatio = root.aspectRatio

        // Add the CSS rules of the render options to the document for this render.
        val css = renderOptions.css
        if (css != null && (css.rules?.size ?: 0) > 0) {
            // These rules stay in the document until the removal loop at the end of draw.
            svg.cssRules.addAll(renderOptions.css)
        }

        renderer.state = SvgRenderer.RendererState()
        renderer.stateStack = Stack()
        renderer.updateStyle(renderer.state, SVG.Style.getDefault())
        val state = renderer.state
        state.viewPort = null
        state.preserveSpace = false
        // A copy of the default state is pushed as the base entry of the state stack.
        renderer.stateStack.push(SvgRenderer.RendererState(state))
        renderer.parentStack = Stack()
        renderer.matrixStack = Stack()
        val preserveSpace = root.preserveSpace
        if (preserveSpace != null) {
            renderer.state.preserveSpace = preserveSpace
        }
        // Paired with popState after render.
        renderer.pushState()

        val viewPort = SVG.Box(renderOptions.viewBox)
        val rootWidth = root.width
        if (rootWidth != null) {
            // A width set on the root replaces the canvas-derived width. It is converted with the
            // current viewport width as its reference. Height works the same way.
            viewPort.width = rootWidth.toPixels(renderer, viewPort.width)
        }
        val rootHeight = root.height
        if (rootHeight != null) {
            viewPort.height = rootHeight.toPixels(renderer, viewPort.height)
        }
        renderer.render(root, viewPort, viewBox, aspectRatio)
        renderer.popState()

        // Remove the rules that came from the render options again.
        val addedCss = renderOptions.css
        if (addedCss != null && (addedCss.rules?.size ?: 0) > 0) {
            val rules = svg.cssRules.rules
            if (rules != null) {
                val iterator = rules.iterator()
                while (iterator.hasNext()) {
                    // Every rule tagged RenderOptions is removed, not just the rules added in this
                    // call.
                    if (iterator.next().source == CssParser.Source.RenderOptions) {
                        iterator.remove()
                    }
                }
            }
        }
    }
}
