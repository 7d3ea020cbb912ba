/*
 * Models update text as three parts: a list, a header and a footer. Each part carries display
 * Params next to its map-based content. The whole tree is marked for both kotlinx serialization
 * and java.io.Serializable. The nested enums turn raw server strings into values through
 * fromServerKey, which lowercases its input and returns a fixed fallback for null or unknown keys,
 * so parsing never throws. The companion default joins Params.default with empty content.
 */
package com.work.app.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class UpdateDescription(
    val list: List,
    val header: Header,
    val footer: Footer,
) : Serializable {

    /**
     * Because this nested class is named List, the bare name List inside UpdateDescription means
     * this class, so the content map has to spell out kotlin.collections.List for its values.
     */
    @kotlinx.serialization.Serializable
    data class List(
        val params: Params,
        val format: ListFormat,
        val content: Map<String?, kotlin.collections.List<String>>
    ) : Serializable {

        enum class ListFormat {
            BULLET,
            NUMBER,
            NUMBER_WITH_PARENTHESIS;

            companion object {
                /**
                 * Lowercasing makes the match case-insensitive: "NUMBER_2" becomes "number_2" and
                 * maps to NUMBER_WITH_PARENTHESIS, the same as "number_with_parenthesis". Null or
                 * any other key yields BULLET.
                 */
                fun fromServerKey(serverKey: String?): ListFormat {
                    return when (serverKey?.lowercase()) {
                        "bullet" -> BULLET
                        "number" -> NUMBER
                        "number_with_parenthesis" -> NUMBER_WITH_PARENTHESIS
                        "number_2" -> NUMBER_WITH_PARENTHESIS
                        else -> BULLET
                    }
                }
            }
        }
    }

    enum class Typeface {
        NORMAL, MEDIUM, BOLD;

        companion object {
            /**
             * Null and unknown keys give NORMAL, so "Heavy" maps to NORMAL.
             */
            fun fromServerKey(serverKey: String?): Typeface {
                return when (serverKey?.lowercase()) {
                    "normal" -> NORMAL
                    "medium" -> MEDIUM
                    "bold" -> BOLD
                    else -> NORMAL
                }
            }
        }
    }

    enum class TextType {
        PLAIN_TEXT,
        HTML;

        companion object {
            /**
             * Anything other than "html" in any case, null included, is read as PLAIN_TEXT.
             */
            fun fromServerKey(serverKey: String?): TextType {
                return when (serverKey?.lowercase()) {
                    "plain_text" -> PLAIN_TEXT
                    "html" -> HTML
                    else -> PLAIN_TEXT
                }
            }
        }
    }

    enum class ShowIn {
        ONLY_UPDATE_DIALOG,
        ONLY_UPDATE_SCREEN,
        EVERYWHERE;

        companion object {
            /**
             * Null and unknown keys fall back to EVERYWHERE.
             */
            fun fromServerKey(serverKey: String?): ShowIn {
                return when (serverKey?.lowercase()) {
                    "only_update_dialog" -> ONLY_UPDATE_DIALOG
                    "only_update_screen" -> ONLY_UPDATE_SCREEN
                    "everywhere" -> EVERYWHERE
                    else -> EVERYWHERE
                }
            }
        }
    }

    enum class Gravity {
        START,
        CENTER,
        END;

        companion object {
            /**
             * Both the left/right and start/end spellings are accepted. "Right" lowercases to
             * "right" and gives END, while null or "justify" gives START.
             */
            fun fromServerKey(serverKey: String?): Gravity {
                return when (serverKey?.lowercase()) {
                    "left", "start" -> START
                    "right", "end" -> END
                    "center" -> CENTER
                    else -> START
                }
            }
        }
    }

    @kotlinx.serialization.Serializable
    data class Params(
        val showIn: ShowIn,
        val gravity: Gravity,
        val typeface: Typeface,
        val textType: TextType
    ) : Serializable {

        companion object {
            /**
             * These values match what each fromServerKey returns for null, so Params built
             * entirely from missing keys equals this default.
             */
            val default = Params(
                showIn = ShowIn.EVERYWHERE,
                gravity = Gravity.START,
                typeface = Typeface.NORMAL,
                textType = TextType.PLAIN_TEXT
            )
        }
    }

    /**
     * Header and Footer content may be null as a whole, unlike List content, so readers must
     * handle a null map as well as an empty one.
     */
    @kotlinx.serialization.Serializable
    data class Header(
        val params: Params,
        val content: Map<String?, String?>?
    ) : Serializable

    @kotlinx.serialization.Serializable
    data class Footer(
        val params: Params,
        val content: Map<String?, String?>?
    ) : Serializable


    companion object {
        /**
         * Header and footer content are empty maps here, not null.
         */
        val default = UpdateDescription(
            list = List(
                params = Params.default,
                format = List.ListFormat.BULLET,
                content = emptyMap()
            ),
            header = Header(
                params = Params.default,
                content = emptyMap()
            ),
            footer = Footer(
                params = Params.default,
                content = emptyMap()
            )
        )
    }

}
