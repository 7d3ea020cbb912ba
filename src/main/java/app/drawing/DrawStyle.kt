package app.drawing

/**
 * How a shape is drawn; [StrokeStyle] draws its outline.
 */
abstract class DrawStyle
