/*
 * Hands out Retrofit service implementations for each API area, all bound to the API URL held in
 * MyApplication.environmentObject at the moment of the call. Every function and property asks
 * RetrofitClient.getClient for a Retrofit instance and creates a new proxy of the requested
 * interface, so nothing is cached here. Whether the Retrofit instance underneath is reused is
 * decided by RetrofitClient. A service fetched after the environment URL changes targets the new
 * URL. A service kept from earlier still uses the base URL of the instance it was created from.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.MyApplication

object RequestProvider {
    /**
     * The !! throws a NullPointerException if getClient returns null. The shown getClient assigns
     * its instance before returning, so that happens only if the instance is missing at return
     * time.
     */
    fun getAuthService(): AuthService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(AuthService::class.java)
    }

    fun getCompanyService(): CompanyService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(CompanyService::class.java)
    }

    fun getCandidateService(): CandidateService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(CandidateService::class.java)
    }

    /**
     * Without this JvmName, the property's JVM getter would be getCandidateService(), which has
     * the same signature as the function above and would not compile. Both routes build the
     * service the same way.
     */
    @get:JvmName("candidateService")
    val candidateService: CandidateService get() = getCandidateService()

    /**
     * Like the get functions, each read of this property builds a new proxy, so two reads give two
     * distinct objects sharing one Retrofit instance.
     */
    val interviewService: InterviewService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(InterviewService::class.java)
    }

    fun getAssistService(): AssistService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(AssistService::class.java)
    }

    val candidateGroupService: CandidateGroupService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(CandidateGroupService::class.java)
    }

    fun getAlertSercive(): AlertService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(AlertService::class.java)
    }

    val searchService: SearchService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(SearchService::class.java)
    }

    fun getJoblocService(): JoblocService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(JoblocService::class.java)
    }

    fun getGroupService(): GroupService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(GroupService::class.java)
    }

    fun getVersionService(): VersionService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(VersionService::class.java)
    }

    val campaignService: CampaignService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(CampaignService::class.java)
    }

    val calendarService: CalendarService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(CalendarService::class.java)
    }

    val offerService: OfferService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(OfferService::class.java)
    }

    fun getSegmentService(): SegmentService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(SegmentService::class.java)
    }

    fun getUserHomePageService(): UserHomePageService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(UserHomePageService::class.java)
    }

    fun getStatementService(): StatementService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(StatementService::class.java)
    }

    fun getCandidateExperienceService(): CandidateExperienceService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(CandidateExperienceService::class.java)
    }

    fun getTalentCommunityService(): TalentCommunityService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(TalentCommunityService::class.java)
    }

    val menuService: MenuService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(MenuService::class.java)
    }

    val eventService: EventService get() {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(EventService::class.java)
    }

    fun getConversationService(): ConversationService {
        return RetrofitClient.getClient(MyApplication.environmentObject.apiUrl)!!.create(ConversationService::class.java)
    }
}
