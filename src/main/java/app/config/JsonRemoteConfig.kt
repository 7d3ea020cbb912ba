/*
 * Converts the cached JSON into plain Kotlin maps and lists that the applier can read without
 * org.json. Conversion happens on each section call, recursing through objects and arrays.
 */
package app.config

import com.work.app.model.RemoteConfigSource
import org.json.JSONArray
import org.json.JSONObject

/**
 * The config cached in json_config_statProd: one JSON object per section. Nested objects become
 * maps and arrays become lists; JSON null becomes null.
 */
class JsonRemoteConfig(private val json: JSONObject) : RawConfig {

    /**
     * optJSONObject gives null for a missing section or a non-object value, and both become an
     * empty map.
     */
    override fun section(name: String): Map<String, Any?> {
        val section = json.optJSONObject(name) ?: return emptyMap()
        return toMap(section)
    }

    override fun source(): RemoteConfigSource = RemoteConfigSource.CACHED_FROM_ADMIN

    private fun toMap(obj: JSONObject): Map<String, Any?> {
        // A new HashMap per call, so callers hold no reference into the JSONObject.
        val map = HashMap<String, Any?>()
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = toValue(obj.opt(key))
        }
        return map
    }

    private fun toList(array: JSONArray): List<Any?> {
        val list = ArrayList<Any?>()
        for (i in 0 until array.length()) {
            list.add(toValue(array.opt(i)))
        }
        return list
    }

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        // The JSONObject.NULL sentinel maps to Kotlin null, so {"a":[1,{"b":null}]} gives
        // {a=[1,{b=null}]}.
        JSONObject.NULL -> null
        else -> value
    }
}
