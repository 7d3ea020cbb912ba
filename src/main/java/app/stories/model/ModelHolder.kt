package app.stories.model

import error.mapping.ErrorMapper

/**
 * Holds the error mapper that a screen's error page maps its load failures with.
 */
class ModelHolder(val context: ErrorMapper)
