package ai.paradox.olivia.model.candidatedetail

import java.io.Serializable

/**
 * referred_by when the server sends it as an object. Callers only test for this type (referred
 * or not), so it carries no fields.
 */
class ReferredBy : Serializable
