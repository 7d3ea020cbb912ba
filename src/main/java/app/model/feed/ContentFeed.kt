/*
 * Models a content feed as nested nullable JSON objects. ContentFeed holds a hash and a list of
 * PromoSection, each section holds a list of PromoItem, and each item may carry a PreviewImage and
 * a list of FeedElement. Every field maps by @JsonField to the quoted key and starts as null, so
 * callers must check each level for absence. The getters return the fields unchanged.
 */
package app.model.feed

import json.JsonField

class ContentFeed {
    @JsonField("hash")
    @JvmField var hash: String? = null

    /**
     * The top-level data key holds sections, while a section's own data key holds items.
     */
    @JsonField("data")
    @JvmField var data: List<PromoSection>? = null

    fun getHash(): String? {
        return hash
    }

    fun getData(): List<PromoSection>? {
        return data
    }

    /**
     * One promo entry. Image paths can come under img_path or imagePath, and a blur hash under
     * img_blh or blurHash. Each key fills its own field, and nothing merges them.
     */
    class PromoItem {
        @JsonField("title")
        @JvmField var title: String? = null

        /**
         * Times stay raw strings; nothing here parses them.
         */
        @JsonField("endsIn")
        @JvmField var endsIn: String? = null

        @JsonField("startsAt")
        @JvmField var startsAt: String? = null

        @JsonField("promoType")
        @JvmField var promoType: String? = null

        @JsonField("id")
        @JvmField var id: String? = null

        @JsonField("link")
        @JvmField var link: String? = null

        @JsonField("type")
        @JvmField var type: String? = null

        @JsonField("img_blh")
        @JvmField var imgBlh: String? = null

        @JsonField("blurHash")
        @JvmField var blurHash: String? = null

        @JsonField("img_path")
        @JvmField var imgPath: String? = null

        @JsonField("imagePath")
        @JvmField var imagePath: String? = null

        @JsonField("uuid")
        @JvmField var uuid: String? = null

        /**
         * The preview is a separate PreviewImage with its own path and blur hash.
         */
        @JsonField("preview")
        @JvmField var preview: PreviewImage? = null

        @JsonField("elements")
        @JvmField var elements: List<FeedElement>? = null


        fun getImgBlh(): String? {
            return imgBlh
        }

        fun getBlurHash(): String? {
            return blurHash
        }

        fun getId(): String? {
            return id
        }

        fun getImgPath(): String? {
            return imgPath
        }

        fun getImagePath(): String? {
            return imagePath
        }

        fun getLink(): String? {
            return link
        }

        fun getType(): String? {
            return type
        }

        fun getEndsIn(): String? {
            return endsIn
        }

        fun getPromoType(): String? {
            return promoType
        }

        fun getElements(): List<FeedElement>? {
            return elements
        }

        fun getUuid(): String? {
            return uuid
        }

        fun getPreview(): PreviewImage? {
            return preview
        }

        fun getStartsAt(): String? {
            return startsAt
        }

        fun getTitle(): String? {
            return title
        }
    }

    /**
     * A section groups its PromoItems under data; refresh and show_label are kept as strings, not
     * converted to numbers or booleans.
     */
    class PromoSection {
        @JsonField("id")
        @JvmField var id: String? = null

        @JsonField("type")
        @JvmField var type: String? = null

        @JsonField("link")
        @JvmField var link: String? = null

        @JsonField("title")
        @JvmField var title: String? = null

        /**
         * Stays null when nothing fills it, which is distinct from an empty list.
         */
        @JsonField("data")
        @JvmField var data: List<PromoItem>? = null

        @JsonField("show_label")
        @JvmField var showLabel: String? = null

        @JsonField("refresh")
        @JvmField var refresh: String? = null

        @JsonField("endpoint")
        @JvmField var endpoint: String? = null

        fun getData(): List<PromoItem>? {
            return data
        }

        fun getEndpoint(): String? {
            return endpoint
        }

        fun getId(): String? {
            return id
        }

        fun getRefresh(): String? {
            return refresh
        }

        fun getLink(): String? {
            return link
        }

        fun getShowLabel(): String? {
            return showLabel
        }

        fun getTitle(): String? {
            return title
        }

        fun getType(): String? {
            return type
        }
    }
}
