/*
 * Holds a filter label and whether it is currently selected.
 */
package ai.paradox.olivia.model

class UpComingFilter(name:String, isSeleted: Boolean){
    var name:String = name
    var isSeleted:Boolean = isSeleted
}
