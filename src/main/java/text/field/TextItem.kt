/*
 * Pairs display text with an optional FileData source.
 */
package text.field

import models.FileData

class TextItem(val source: FileData?, val text: String)
