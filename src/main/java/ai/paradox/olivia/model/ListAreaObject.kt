/*
 * A serializable group of ListArea items with an expand flag; the list may be null.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.model.companysuper.ListArea

import java.io.Serializable
import java.util.ArrayList

class ListAreaObject(var expand: Boolean, var listArea: ArrayList<ListArea>?) : Serializable
