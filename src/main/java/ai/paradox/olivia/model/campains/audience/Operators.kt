/*
 * Empty Serializable types, one per filter operator. Several operators also get one type per field
 * type, such as HasAnyValueDate or IsUnknownList. None of these types has fields, so a parsed
 * instance carries no data. The only thing it tells is whether it is null or present.
 */
package ai.paradox.olivia.model.campains.audience

import java.io.Serializable

// One operator a field type supports; the JSON object under its operator key.
class After : Serializable
class Before : Serializable
class Contains : Serializable
class EndWith : Serializable
class Exactly : Serializable
class GreaterThan : Serializable
class HasAnyValue : Serializable
class HasAnyValueBoolean : Serializable
class HasAnyValueDate : Serializable
class HasAnyValueList : Serializable
class HasAnyValueMultiSelect : Serializable
class HasAnyValueTextNumberic : Serializable
class Is : Serializable
class IsFalse : Serializable
class IsList : Serializable
class IsMultiSelect : Serializable
class IsNot : Serializable
class IsNotList : Serializable
class IsNotMultiSelect : Serializable
class IsNotTextNumberic : Serializable
class IsTextNumberic : Serializable
class IsTrue : Serializable
class IsUnknown : Serializable
class IsUnknownBoolean : Serializable
class IsUnknownDate : Serializable
class IsUnknownList : Serializable
class IsUnknownMultiSelect : Serializable
class IsUnknownTextNumberic : Serializable
class LessThan : Serializable
class LessThanTextNumberic : Serializable
class MoreThan : Serializable
class NotContains : Serializable
class On : Serializable
class StartWith : Serializable
