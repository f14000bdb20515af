/*
 * Builds electron configuration text for an element from its grid position. Rows 1 to 7 are the
 * main table, and rows 9 and 10 hold the detached f-block. Two parallel paths fill two instance
 * lists. The full path recurses back through earlier rows to produce every subshell. The shortened
 * path writes a bracketed noble-gas core symbol, found as the element at column 18 of the previous
 * row, followed by only the outer subshells. Fixed positions are caught first by the exception
 * methods, which skip the calculation, and each path ends in its clean method, which orders
 * entries by shell.
 */
package renbetia.ilovescience.ilovechemistry.data.utils

import renbetia.ilovescience.ilovechemistry.data.Element

class ElectronConfiguration {
    /**
     * Full entries such as "2p⁶", appended by the recursive methods and reordered in place by
     * cleanConfiguration. getConfiguration returns this same list object.
     */
    private val configuration = ArrayList<String>()
    /**
     * Shortened entries, where index 0 is the bracketed core symbol. cleanShortenConfiguration
     * keeps that symbol in front while it sorts the rest.
     */
    private val shortenConfiguration = ArrayList<String>()

    /**
     * Positions where the column-based filling rule is not used. Each case builds the inner
     * electrons from the noble gas at column 18 of a lower row, then appends fixed outer entries.
     * Returning true makes getConfiguration skip the calculated path.
     */
    private fun handleExceptions(r: Int, c: Int): Boolean {
        if (r == 4 && c == 6) {
            // The nested getConfiguration fills and cleans the core first. The caller then cleans
            // again, which moves the appended "4s¹" after "3d⁵" in shell order.
            getConfiguration(3, 18)
            configuration.add("4s¹")
            configuration.add("3d⁵")
            return true
        } else if (r == 4 && c == 11) {
            getConfiguration(3, 18)
            configuration.add("4s¹")
            configuration.add("3d¹⁰")
            return true
        } else if (r == 5 && c == 5) {
            getConfiguration(4, 18)
            configuration.add("5s¹")
            configuration.add("4d⁴")
            return true
        } else if (r == 5 && c == 6) {
            getConfiguration(4, 18)
            configuration.add("5s¹")
            configuration.add("4d⁵")
            return true
        } else if (r == 5 && c == 8) {
            getConfiguration(4, 18)
            configuration.add("5s¹")
            configuration.add("4d⁷")
            return true
        } else if (r == 5 && c == 9) {
            getConfiguration(4, 18)
            configuration.add("5s¹")
            configuration.add("4d⁸")
            return true
        } else if (r == 5 && c == 10) {
            getConfiguration(4, 18)
            // Unlike its neighbours, this case appends no 5s entry, so the list ends with the d
            // shell.
            configuration.add("4d¹⁰")
            return true
        } else if (r == 5 && c == 11) {
            getConfiguration(4, 18)
            configuration.add("5s¹")
            configuration.add("4d¹⁰")
            return true
        } else if (r == 9 && c == 4) {
            getConfiguration(5, 18)
            configuration.add("6s²")
            configuration.add("5d¹")
            configuration.add("4f¹")
            return true
        } else if (r == 9 && c == 10) {
            getConfiguration(5, 18)
            configuration.add("6s²")
            configuration.add("5d¹")
            configuration.add("4f⁷")
            return true
        } else if (r == 9 && c == 17) {
            getConfiguration(5, 18)
            configuration.add("6s²")
            configuration.add("5d¹")
            configuration.add("4f¹⁴")
            return true
        } else if (r == 6 && c == 10) {
            getConfiguration(5, 18)
            configuration.add("6s¹")
            configuration.add("5d⁹")
            configuration.add("4f¹⁴")
            return true
        } else if (r == 6 && c == 11) {
            getConfiguration(5, 18)
            configuration.add("6s¹")
            configuration.add("5d¹⁰")
            configuration.add("4f¹⁴")
            return true
        } else if (r == 10 && c == 4) {
            getConfiguration(6, 18)
            configuration.add("7s²")
            configuration.add("6d²")
            return true
        } else if (r == 10 && c == 5) {
            getConfiguration(6, 18)
            configuration.add("7s²")
            configuration.add("6d¹")
            configuration.add("5f²")
            return true
        } else if (r == 10 && c == 6) {
            getConfiguration(6, 18)
            configuration.add("7s²")
            configuration.add("6d¹")
            configuration.add("5f³")
            return true
        } else if (r == 10 && c == 7) {
            getConfiguration(6, 18)
            configuration.add("7s²")
            configuration.add("6d¹")
            configuration.add("5f⁴")
            return true
        } else if (r == 10 && c == 10) {
            getConfiguration(6, 18)
            configuration.add("7s²")
            configuration.add("6d¹")
            configuration.add("5f⁷")
            return true
        } else if (r == 10 && c == 17) {
            getConfiguration(6, 18)
            configuration.add("7s²")
            configuration.add("7p¹")
            configuration.add("5f¹⁴") //TODO: Check with deeper sеarch
            return true
        }
        return false
    }

    /**
     * Mirrors handleExceptions for the shortened form. The core is written as a literal bracketed
     * symbol instead of being looked up in the element list.
     */
    private fun handleShortenExceptions(r: Int, c: Int): Boolean {
        if (r == 4 && c == 6) {
            shortenConfiguration.add("[Ar]")
            shortenConfiguration.add("4s¹")
            shortenConfiguration.add("3d⁵")
            return true
        } else if (r == 4 && c == 11) {
            shortenConfiguration.add("[Ar]")
            shortenConfiguration.add("4s¹")
            shortenConfiguration.add("3d¹⁰")
            return true
        } else if (r == 5 && c == 5) {
            shortenConfiguration.add("[Kr]")
            shortenConfiguration.add("5s¹")
            shortenConfiguration.add("4d⁴")
            return true
        } else if (r == 5 && c == 6) {
            shortenConfiguration.add("[Kr]")
            shortenConfiguration.add("5s¹")
            shortenConfiguration.add("4d⁵")
            return true
        } else if (r == 5 && c == 8) {
            shortenConfiguration.add("[Kr]")
            shortenConfiguration.add("5s¹")
            shortenConfiguration.add("4d⁷")
            return true
        } else if (r == 5 && c == 9) {
            shortenConfiguration.add("[Kr]")
            shortenConfiguration.add("5s¹")
            shortenConfiguration.add("4d⁸")
            return true
        } else if (r == 5 && c == 10) {
            shortenConfiguration.add("[Kr]")
            shortenConfiguration.add("4d¹⁰")
            return true
        } else if (r == 5 && c == 11) {
            shortenConfiguration.add("[Kr]")
            shortenConfiguration.add("5s¹")
            shortenConfiguration.add("4d¹⁰")
            return true
        } else if (r == 9 && c == 4) {
            shortenConfiguration.add("[Xe]")
            shortenConfiguration.add("6s²")
            shortenConfiguration.add("5d¹")
            shortenConfiguration.add("4f¹")
            return true
        } else if (r == 9 && c == 10) {
            shortenConfiguration.add("[Xe]")
            shortenConfiguration.add("6s²")
            shortenConfiguration.add("5d¹")
            shortenConfiguration.add("4f⁷")
            return true
        } else if (r == 9 && c == 17) {
            shortenConfiguration.add("[Xe]")
            shortenConfiguration.add("6s²")
            shortenConfiguration.add("5d¹")
            shortenConfiguration.add("4f¹⁴")
            return true
        } else if (r == 6 && c == 10) {
            shortenConfiguration.add("[Xe]")
            shortenConfiguration.add("6s¹")
            shortenConfiguration.add("5d⁹")
            shortenConfiguration.add("4f¹⁴")
            return true
        } else if (r == 6 && c == 11) {
            shortenConfiguration.add("[Xe]")
            shortenConfiguration.add("6s¹")
            shortenConfiguration.add("5d¹⁰")
            shortenConfiguration.add("4f¹⁴")
            return true
        } else if (r == 10 && c == 4) {
            shortenConfiguration.add("[Rn]")
            shortenConfiguration.add("7s²")
            shortenConfiguration.add("6d²")
            return true
        } else if (r == 10 && c == 5) {
            shortenConfiguration.add("[Rn]")
            shortenConfiguration.add("7s²")
            shortenConfiguration.add("6d¹")
            shortenConfiguration.add("5f²")
            return true
        } else if (r == 10 && c == 6) {
            shortenConfiguration.add("[Rn]")
            shortenConfiguration.add("7s²")
            shortenConfiguration.add("6d¹")
            shortenConfiguration.add("5f³")
            return true
        } else if (r == 10 && c == 7) {
            shortenConfiguration.add("[Rn]")
            shortenConfiguration.add("7s²")
            shortenConfiguration.add("6d¹")
            shortenConfiguration.add("5f⁴")
            return true
        } else if (r == 10 && c == 10) {
            shortenConfiguration.add("[Rn]")
            shortenConfiguration.add("7s²")
            shortenConfiguration.add("6d¹")
            shortenConfiguration.add("5f⁷")
            return true
        } else if (r == 10 && c == 17) {
            shortenConfiguration.add("[Rn]")
            shortenConfiguration.add("7s²")
            shortenConfiguration.add("7p¹")
            shortenConfiguration.add("5f¹⁴") //TODO: Check with deeper sеarch
            return true
        }
        return false
    }

    /**
     * Appends the full configuration by recursion on the grid position. s-block columns recurse to
     * the previous row's column 18. d and p columns add their own subshell, then recurse to column
     * 2 of the same row for the core plus "rs²".
     */
    private fun calcConfiguration(r: Int, c: Int) {
        if (r == 1) {
            addS(r, c, configuration)
        } else if (c <= 2) {
            // For example, (3, 1) first builds row 2 column 18, then adds "3s¹".
            calcConfiguration(r - 1, 18)
            addS(r, c, configuration)
        } else if (3 <= c && 12 >= c && !(r <= 3)) {
            if (r >= 6 && c != 3) {
                // From row 6 on, an inner f shell two rows down is counted as full. Column 3 is
                // excluded, so row 6 column 3 adds only "5d¹".
                addF(r - 2, configuration)
            }
            addD(r - 1, c, configuration)
            calcConfiguration(r, 2)
        } else if (c >= 13) {
            // The p count is c - 12, so column 18 gives "p⁶". For r > 3, both the call with column
            // 12 and the call with column 2 build the same core chain, and cleanConfiguration
            // removes the duplicates. Example (3, 18): "3p⁶", then (3, 2) adds "2p⁶", "1s²", "2s²"
            // and "3s²".
            addP(r, c, configuration)
            if (r > 3) {
                calcConfiguration(r, 12)
            }
            calcConfiguration(r, 2)
        }
    }

    /**
     * Builds the shortened form without recursion. The core symbol stands in for everything below
     * row r, and only the outer subshells of row r are added, directly.
     */
    private fun calcConfiguration(r: Int, c: Int, elements: List<Element>) {
        if (handleShortenExceptions(r, c)) {
            return
        }
        // The core element is the one at row r - 1, column 18. If several match, the last one in
        // the list wins. If none match, the default Element() is used, whose symbol this code only
        // needs when r > 1.
        var element = Element()
        run {
            val temp = ArrayList<Int>()
            for (i in elements.indices) {
                if (elements[i].position.row == r - 1 && elements[i].position.column == 18) {
                    temp.add(i)
                }
            }
            for (i in temp) {
                element = elements[i]
            }
        }
        if (r == 1) {
            addS(r, c, shortenConfiguration)
        } else if (r > 1) {
            shortenConfiguration.add("[" + element.symbol + "]")
            if (c <= 2) {
                addS(r, c, shortenConfiguration)
            } else if (3 <= c && 12 >= c && !(r <= 3)) {
                if (r >= 6 && c != 3) {
                    addF(r - 2, shortenConfiguration)
                }
                addD(r - 1, c, shortenConfiguration)
                addS(r, 2, shortenConfiguration)
            } else if (c >= 13) {
                // Example (4, 15): "[Ar]", "4p³", "3d¹⁰" and "4s²". cleanShortenConfiguration then
                // orders these as "[Ar] 3d¹⁰ 4s² 4p³".
                addP(r, c, shortenConfiguration)
                if (r > 3) {
                    if (r >= 6) {
                        addF(r - 2, shortenConfiguration)
                    }
                    addD(r - 1, 12, shortenConfiguration)
                }
                addS(r, 2, shortenConfiguration)
            }
        }
    }

    private fun calcConfigurationF(r: Int, c: Int) {
        // Column 3 goes through the d-block branch, where the c != 3 test keeps the f shell out.
        // So r = 6 gives the row 5 core, "5d¹" and "6s²".
        if (c == 3) {
            calcConfiguration(r, c)
            return
        }

        // Rows 9 and 10 are the detached f-block rows; callers pass r - 3, so r here is 6 or 7.
        // The core is the noble gas closing row r - 1, the f shell is r - 2 and the s shell is r.
        // For example, row 9, col 5 gives r = 6: the xenon core, "4f³" and "6s²".
        calcConfiguration(r - 1, 18)
        addF2(r - 2, c, configuration)
        addS(r, c, configuration)
    }

    /**
     * Shortened counterpart for rows 9 and 10, with r already reduced by 3. Example: row 10 column
     * 6 gives r = 7, the symbol at row 6 column 18 in brackets, "5f⁴" and "7s²".
     */
    private fun calcConfigurationF(r: Int, c: Int, elements: List<Element>) {
        var element = Element()
        run {
            val temp = ArrayList<Int>()
            for (i in elements.indices) {
                if (elements[i].position.row == r - 1 && elements[i].position.column == 18) {
                    temp.add(i)
                }
            }
            for (i in temp) {
                element = elements[i]
            }
        }
        // The core lookup above is unused here, because the delegate performs its own lookup.
        if (c == 3) {
            calcConfiguration(r, c, elements)
            return
        }

        shortenConfiguration.add("[" + element.symbol + "]")
        addF2(r - 2, c, shortenConfiguration)
        addS(r, 2, shortenConfiguration)
    }

    /**
     * Sorts, removes duplicates and regroups the full list by shell number. This relies on each
     * entry starting with a single digit shell. An entry's digit d goes to bucket d - 1.
     */
    private fun cleanConfiguration() {
        configuration.sort()
        var i = 0
        // The recursion adds the same core entries more than once, and after sorting they sit side
        // by side. After a removal, i is stepped back so the same index is compared again with its
        // new neighbour.
        while (i < configuration.size - 1) {
            if (configuration[i] == configuration[i + 1]) {
                configuration.removeAt(i)
                i--
            }
            i++
        }
        // Group the entries by shell number, then order each shell
        val vecConf = ArrayList<ArrayList<String>>()
        // The bucket count is the shell digit of the last sorted entry, which is the highest
        // shell. For a last entry of "4s²" the range spans 4 values, so 4 buckets are made.
        for (ii in 'a'.code..('a'.code + (configuration[configuration.size - 1][0].code - '0'.code) - 1)) {
            vecConf.add(ArrayList())
        }
        for (c in configuration) {
            vecConf[c[0].code - '0'.code - 1].add(c)
        }
        for (i in vecConf.indices) {
            sort(vecConf[i])
        }
        // The buckets are concatenated in shell order. For example, the entries for row 4, column
        // 8 come out as 1s² 2s² 2p⁶ 3s² 3p⁶ 3d⁶ 4s².
        configuration.clear()
        for (vector in vecConf) {
            for (elemen in vector) {
                configuration.add(elemen)
            }
        }
    }

    private fun cleanShortenConfiguration() {
        // Lists of one or two entries, such as "1s¹" or a core followed by a single subshell, are
        // left unchanged.
        if (shortenConfiguration.size > 2) {
            // The bracketed core is taken out so that it does not take part in sorting or bucket
            // counting. It is put back at index 0 at the end.
            val element = shortenConfiguration[0]
            shortenConfiguration.removeAt(0)
            shortenConfiguration.sort()
            val vecConf = ArrayList<ArrayList<String>>()
            for (i in 'a'.code..('a'.code + (shortenConfiguration[shortenConfiguration.size - 1][0].code - '0'.code) - 1)) {
                vecConf.add(ArrayList())
            }
            for (c in shortenConfiguration) {
                vecConf[c[0].code - '0'.code - 1].add(c)
            }
            for (i in vecConf.indices) {
                sort(vecConf[i])
            }
            shortenConfiguration.clear()
            for (vector in vecConf) {
                for (elemen in vector) {
                    shortenConfiguration.add(elemen)
                }
            }
            shortenConfiguration.add(0, element)
        }
    }

    /**
     * Orders the entries of one shell as s, p, d, f. After the string sort, the letters run d, f,
     * p, s, because 'd' < 'f' < 'p' < 's'. Reversing gives s, p, f, d, and the f entry is then
     * moved to the end. The letter is read at index 1, which assumes a one-digit shell.
     */
    private fun sort(vec: ArrayList<String>) {
        vec.reverse()
        var bufIt: Int? = null
        for (j in vec.indices) {
            if (vec[j][1] == 'f') {
                bufIt = j
            }
        }
        val it = bufIt ?: -1
        if (it != -1) {
            val element = vec[it]
            vec.removeAt(it)
            vec.add(element)
        }
    }

    /**
     * Row 1 holds 1 electron except at column 18. In other rows, columns 1 and 2 give their column
     * number as the count. Any larger column means a filled "s²", which is what the d, p and f
     * paths pass for.
     */
    private fun addS(r: Int, c: Int, conf: MutableList<String>) {
        if (r == 1) {
            if (c == 18) {
                conf.add("1s²")
            } else {
                conf.add("1s¹")
            }
        } else if (c <= 2) {
            conf.add((r.toString() + "s") + toUpperIndex((c.toString())))
        } else {
            conf.add("" + r + "s" + "²")
        }
    }

    /**
     * Electron count is c - 12, so columns 13 to 18 give 1 to 6.
     */
    private fun addP(r: Int, c: Int, conf: MutableList<String>) {
        conf.add(r.toString() + "p" + toUpperIndex((c - 12).toString()))
    }

    /**
     * Electron count is c - 2, so columns 3 to 12 give 1 to 10.
     */
    private fun addD(r: Int, c: Int, conf: MutableList<String>) {
        conf.add(r.toString() + "d" + toUpperIndex((c - 2).toString()))
    }

    /**
     * Always a full shell of 14, used for inner f shells under rows 6 and 7.
     */
    private fun addF(r: Int, conf: MutableList<String>) {
        conf.add(r.toString() + "f" + "¹⁴")
    }

    /**
     * Used for the f-block rows, where the electron count is c - 2. Column 5 gives "f³".
     */
    private fun addF2(r: Int, c: Int, conf: MutableList<String>) {
        conf.add(r.toString() + "f" + toUpperIndex((c - 2).toString()))
    }

    /**
     * Converts each digit to its superscript form. Any other character, such as a minus sign, is
     * dropped, and an empty input returns "".
     */
    private fun toUpperIndex(num: String): String {
        var toRet = ""
        for (i in 0 until num.length) {
            when (num[i]) {
                '0' -> toRet += "⁰"
                '1' -> toRet += "¹"
                '2' -> toRet += "²"
                '3' -> toRet += "³"
                '4' -> toRet += "⁴"
                '5' -> toRet += "⁵"
                '6' -> toRet += "⁶"
                '7' -> toRet += "⁷"
                '8' -> toRet += "⁸"
                '9' -> toRet += "⁹"
            }
        }
        return toRet
    }

    /**
     * Rejects invalid positions with a new empty list and leaves the field untouched. Otherwise it
     * fills the field through the exceptions or the calculation and cleans it. Rows 9 and 10 are
     * shifted by 3 so that calcConfigurationF works with rows 6 and 7.
     */
    private fun getConfiguration(r: Int, c: Int): List<String> {
        if (!validatePosition(r, c)) {
            return ArrayList()
        }
        if (!handleExceptions(r, c)) {
            if (r == 9 || r == 10) {
                calcConfigurationF(r - 3, c)
            } else {
                calcConfiguration(r, c)
            }
        }
        cleanConfiguration()
        return configuration
    }

    /**
     * Same control flow as getConfiguration, applied to the shortened list. The elements list
     * supplies the core symbols.
     */
    private fun getShortenConfiguration(r: Int, c: Int, elements: List<Element>): List<String> {
        if (!validatePosition(r, c)) {
            return ArrayList()
        }
        if (!handleShortenExceptions(r, c)) {
            if (r == 9 || r == 10) {
                calcConfigurationF(r - 3, c, elements)
            } else {
                calcConfiguration(r, c, elements)
            }
        }
        cleanShortenConfiguration()
        return shortenConfiguration
    }

    /**
     * The result comes from the field, not from the return value. Entries are joined with single
     * spaces, and the trailing space is cut. An empty list gives "".
     */
    private fun getConfigurationString(element: Element): String {
        getConfiguration(element.position.row, element.position.column)
        var toReturn = ""
        for (s in configuration) {
            toReturn += "$s "
        }
        if (toReturn.isNotEmpty()) {
            toReturn = toReturn.substring(0, toReturn.length - 1)
        }
        return toReturn
    }

    /**
     * Same joining as getConfigurationString, applied to the shortened list.
     */
    private fun getShortenConfigurationString(
        element: Element,
        elements: List<Element>
    ): String {
        getShortenConfiguration(element.position.row, element.position.column, elements)
        var toReturn = ""
        for (s in shortenConfiguration) {
            toReturn += "$s "
        }
        if (toReturn.isNotEmpty()) {
            toReturn = toReturn.substring(0, toReturn.length - 1)
        }
        return toReturn
    }

    /**
     * Returns the full form, a newline, then the shortened form. The element list used for core
     * lookups is whatever JSONParser.loadElements("en") returns.
     */
    fun configuration(element: Element): String {
        var toReturn = ""
        toReturn += getConfigurationString(element)
        toReturn += "\n"
        toReturn += getShortenConfigurationString(element, JSONParser.loadElements("en"))
        return toReturn
    }

    /**
     * Accepts rows 1 to 7, 9 and 10 and columns 1 to 18. Row 1 is limited to columns 1 and 18.
     * Column 3 of rows 6 and 7 is rejected, while column 3 of rows 9 and 10 reaches
     * calcConfiguration(6 or 7, 3) through calcConfigurationF. Zero or negative values return
     * false.
     */
    private fun validatePosition(r: Int, c: Int): Boolean {
        return if (r > 0 && c > 0) {
            if (r > 7 && r != 9 && r != 10) {
                false
            } else if (c > 18) {
                false
            } else if (r == 1 && c != 1 && c != 18) {
                false
            } else if ((r == 2 || r == 3) && (c != 1 && c != 2 && c < 13 && c > 18)) {
                false
            } else !((r == 6 || r == 7) && (c == 3))
        } else false
    }
}
