/*
 * Keeps a fixed order of menu sections with short notes for some of them, and turns a JSON array
 * of menu items into MenuItem objects. load reads the bundled menu.json asset as text and hands it
 * to parse. parse reads the required fields and a nested price object from each entry, and fills
 * optional fields through two private helpers that return null when a key is missing or JSON null.
 * The object holds no mutable state, so calls can come in any order.
 */
package com.gavin.demo.limfong.data

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONObject

object MenuRepo {

    // Menu section order & human-friendly notes
    val categories: List<String> = listOf(
        "Lunch Specials",
        "Appetizers",
        "Soup",
        "Chow Mein",
        "Chop Suey",
        "Fried Rice",
        "Special Dishes",
        "Pork",
        "Beef",
        "Egg Foo Young",
        "Seafood",
        "Poultry",
        "Vegetables",
        "Sweet & Sour",
        "Lo Mein",
        "Yat Mein",
        "Moo Shu",
        "Chow Fun",
        "Singapore & Mei Fun",
        "Diet Specialties",
        "Chef's Specialties",
        "Combination Plates",
        "Extras"
    )

    /**
     * Every key here also appears in categories, but not every section has a note; sections such
     * as Appetizers or Fried Rice simply have no entry.
     */
    val categoryNotes: Map<String, String> = mapOf(
        "Lunch Specials" to "Daily 11:00 AM–3:00 PM. Pork fried rice plus a can of soda or an egg roll.",
        "Soup" to "Served with crunchy noodles.",
        "Chow Mein" to "Served with white rice and crunchy noodles.",
        "Chop Suey" to "Served with white rice.",
        "Pork" to "Served with white rice.",
        "Beef" to "Served with white rice.",
        "Egg Foo Young" to "Omelettes served with rice, three patties.",
        "Seafood" to "Served with white rice unless noted.",
        "Poultry" to "Served with white rice.",
        "Diet Specialties" to "Steamed with no salt, oil, or cornstarch. White rice and sauce on the side.",
        "Chef's Specialties" to "Served with rice.",
        "Combination Plates" to "Each plate includes a pork egg roll and pork fried rice.",
        "Moo Shu" to "Served with five pancakes. Extra pancake $1.75.",
        "Chow Fun" to "Flat noodles.",
        "Singapore & Mei Fun" to "Rice noodles. Choose Singapore (curry) or Mei Fun."
    )

    fun load(context: Context): List<MenuItem> {
        // use closes the reader even when parse throws, and the return inside the block returns
        // from load itself.
        context.assets.open("menu.json").bufferedReader().use { br ->
            val json = br.readText()
            return parse(json)
        }
    }

    /**
     * Throws JSONException when the text is not an array, or when an entry lacks price, id, cat,
     * num or name.
     */
    fun parse(json: String): List<MenuItem> {
        val arr = JSONArray(json)
        val out = ArrayList<MenuItem>(arr.length())
        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            // Each of pt, qt and each may be absent, so an entry priced only as {"each": 2.5} gets
            // null pt and qt.
            val p = o.getJSONObject("price")

            // options (array -> List<String>)
            val opts = ArrayList<String>()
            // A missing options key and an explicit null both leave an empty list, never a null
            // one.
            if (o.has("options") && !o.isNull("options")) {
                val oa = o.getJSONArray("options")
                for (j in 0 until oa.length()) {
                    opts.add(oa.getString(j))
                }
            }

            out.add(
                MenuItem(
                    id = o.getString("id"),
                    cat = o.getString("cat"),
                    num = o.getString("num"),
                    name = o.getString("name"),
                    pt = p.optDoubleOrNull("pt"),
                    qt = p.optDoubleOrNull("qt"),
                    each = p.optDoubleOrNull("each"),
                    spicy = o.optBoolean("spicy", false),
                    note = o.optStringOrNull("note"),
                    options = opts,
                    lunch = o.optBoolean("lunch", false)
                )
            )
        }
        // Items keep the array's order, and an empty array yields an empty list.
        return out
    }

    /* ---------- JSON helpers ---------- */
    private fun JSONObject.optDoubleOrNull(key: String): Double? =
        if (has(key) && !isNull(key)) getDouble(key) else null

    /**
     * A note made only of spaces comes back as null, just like a missing one.
     */
    private fun JSONObject.optStringOrNull(key: String): String? =
        if (has(key) && !isNull(key)) getString(key).takeIf { it.isNotBlank() } else null
}
