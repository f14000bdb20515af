/*
 * Reads bundled JSON resources, chosen by content type and language code, into lists of
 * Dictionary, Element, Reaction and Question objects. Each public loader opens one resource
 * through openFile and walks the array inside a named top-level object. It gives each item its
 * index in that array as an id. loadElements also reads the reactions file for the same language
 * and links each element to reactions by a code prefix.
 */
package renbetia.ilovescience.ilovechemistry.data.utils

import java.text.DecimalFormat

import renbetia.ilovescience.ilovechemistry.data.Answer
import renbetia.ilovescience.ilovechemistry.data.Dictionary
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.data.Position
import renbetia.ilovescience.ilovechemistry.data.Question
import renbetia.ilovescience.ilovechemistry.data.Reaction

import org.json.JSONArray
import org.json.JSONObject

object JSONParser {

        /**
         * Expects an object named dictionary that holds an entry array of word and description
         * pairs. Each id is the entry's position in the file, taken before sorting, so after the
         * sort the ids no longer follow list order.
         */
        fun loadDictionary(lang:String): ArrayList<Dictionary>{
            var dictionary = ArrayList<Dictionary>()

            val json = JSONObject(openFile("dictionary_"+lang))
            val dictionaryJSON = json.getJSONObject("dictionary")
            val entries = dictionaryJSON.get("entry") as JSONArray
            for(i in 0 until entries.length()){
                val entry = entries.get(i) as JSONObject
                val word = entry.get("word").toString()
                val description = entry.get("description").toString()
                dictionary.add(Dictionary(i, word, description))
            }
            // String ordering is case-sensitive, so words starting with an upper-case letter sort
            // before lower-case ones.
            if(dictionary.size > 1) dictionary.sortBy { it.word }

            return dictionary
        }




        /**
         * All reactions for the same language are loaded once, up front. Each entry of
         * elements.element then becomes one Element, carrying the codes of the reactions matched
         * to its name.
         */
        fun loadElements(lang:String): ArrayList<Element>{
            var elements = ArrayList<Element>()

            val json = JSONObject(openFile("elements_"+lang))
            val elementsJSON = json.getJSONObject("elements")
            val reactions = loadReactions(lang)
            val entries = elementsJSON.get("element") as JSONArray

            for(i in 0 until entries.length()){
                val element = entries.get(i) as JSONObject
                val symbol = element.get("symbol").toString()
                val name = element.get("name").toString()
                val atomicNumber = element.get("atomicNumber").toString()
                val atomicMass = element.get("atomicMass").toString()
                // Rounds the mass to one decimal, e.g. 1.00794 gives 1.0 and 15.9994 gives 16.0.
                // The decimal separator follows the default locale. If the text does not parse as
                // a Float, the raw text is kept.
                val atomicMassTrimmed =
                        try{
                            DecimalFormat("0.0").format(element.get("atomicMass").toString().toFloat())
                        }catch (e:Exception){
                            element.get("atomicMass").toString()
                        }
                val valenceElectrons = element.get("valenceElectrons").toString()
                val state = element.get("state").toString()
                val character = element.get("character").toString()
                val oxidationState = element.get("oxidationState").toString()
                val electronegativity = element.get("electronegativity").toString()
                // Row and column come from the nested position object and must be integer text;
                // otherwise parseInt throws and the whole load fails.
                val row = Integer.parseInt(
                    (element.get("position") as JSONObject).get("row").toString()
                )
                val column = Integer.parseInt(
                    (element.get("position") as JSONObject).get("column").toString()
                )

                val position = Position(row, column)
                val properties = jsonArrayToArrayList(element.get("properties") as JSONArray)
                val usages = jsonArrayToArrayList(element.get("usages") as JSONArray)
                val reactionIDs = loadReactionIDs(element.get("name").toString(), reactions)
                elements.add(
                        Element(
                                i,
                                symbol,
                                name,
                                atomicNumber,
                                atomicMass,
                                atomicMassTrimmed,
                                valenceElectrons,
                                state,
                                character,
                                oxidationState,
                                electronegativity,
                                position,
                                properties,
                                usages,
                                reactionIDs
                        )
                )
            }

            return elements
        }



        /**
         * Reads reactions.reaction entries, with ids taken from file positions. The code field is
         * what loadReactionIDs later matches against element names.
         */
        fun loadReactions(lang:String): ArrayList<Reaction>{
            var reactions = ArrayList<Reaction>()

            val json = JSONObject(openFile("reactions_"+lang))
            val reactionsJSON = json.getJSONObject("reactions")
            val entries = reactionsJSON.get("reaction") as JSONArray

            for(i in 0 until entries.length()){
                val reaction = entries.get(i) as JSONObject
                val code = reaction.get("code").toString()
                val name = reaction.get("name").toString()
                val formula = reaction.get("formula").toString()
                val description = reaction.get("description").toString()
                val animation = reaction.get("animation").toString()
                reactions.add(Reaction(i, code, name, formula, description, animation))
            }

            return reactions
        }

        // Collects the codes of reactions whose code starts with the upper-cased element name
        private fun loadReactionIDs(elementName: String, reactions: ArrayList<Reaction>): ArrayList<String>{
            val reactionCodes = ArrayList<String>()

            try {
                for (reaction in reactions) {
                    // The length check keeps substring within the code's bounds. For example, name
                    // Iron against code IRON2 compares IRON with IRON and matches, while against
                    // code FE it is skipped because the name is longer. toUpperCase uses the
                    // default locale.
                    if (elementName.length <= reaction.code.length) {
                        if (elementName.toUpperCase() == reaction.code.substring(0, elementName.length)) {
                            reactionCodes.add(reaction.code)
                        }
                    }
                }
            }catch (e:Exception){
                // Any failure is replaced by a bare NullPointerException, so the original
                // exception and its message are not passed on.
                throw NullPointerException()
            }

            return reactionCodes
        }

        /**
         * Reads quiz.entry items, each holding question text, one correct answer, a wrong array
         * and a category.
         */
        fun loadQuiz(lang : String): ArrayList<Question>{
            var questions = ArrayList<Question>()

            val json = JSONObject(openFile("quiz_$lang"))
            val quizJSON = json.getJSONObject("quiz")
            val entries = quizJSON.get("entry") as JSONArray

            for(i in 0 until entries.length()){
                val entry = entries.get(i) as JSONObject
                val question = entry.get("question").toString()
                val correctAnswer = entry.get("correct").toString()
                val wrongAnswers = entry.get("wrong") as JSONArray
                val answerOptions = loadAnswers(correctAnswer, jsonArrayToArrayList(wrongAnswers))
                val category = entry.get("category").toString()
                questions.add(Question(i, question, answerOptions, category))
            }

            return questions
        }

        /**
         * The correct answer is always at index 0, followed by the wrong answers in file order;
         * nothing here shuffles them.
         */
        private fun loadAnswers(correct:String, wrong:ArrayList<String>): ArrayList<Answer>{
            var answers = ArrayList<Answer>()

            answers.add(Answer(correct, true))
            wrong.forEach { answers.add(Answer(it, false)) }

            return answers
        }


        /**
         * Looks the resource up through the current thread's context class loader, so name plus
         * .json, e.g. dictionary_en.json, must be reachable from that loader.
         */
        private fun openFile(name: String): String{
            val thread = Thread.currentThread()
            val classLoader = thread.contextClassLoader
            val file = classLoader.getResourceAsStream("$name.json")
            // The whole file is read into memory, closed, and decoded as UTF-8.
            return file.use { it.readBytes() }.toString(Charsets.UTF_8)
        }

        /**
         * Each item is converted with toString, so any numbers or nested objects in the array
         * become text.
         */
        private fun jsonArrayToArrayList(jsonArray: JSONArray):ArrayList<String>{
            var arrayList = ArrayList<String>()
            for(i in 0 until jsonArray.length()){
                arrayList.add(jsonArray.get(i).toString())
            }
            return arrayList
        }


}
