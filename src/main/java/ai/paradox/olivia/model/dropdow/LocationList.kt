package ai.paradox.olivia.model.dropdow

/**
 * The company's location list (public/company/{company_id}/list_locations). Callers do not read
 * its fields yet.
 */
class LocationList
