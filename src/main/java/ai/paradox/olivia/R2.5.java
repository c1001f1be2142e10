/*
 * Supplies a fixed table of named int constants, all held in the nested id class and read
 * statically, for example as R2.id.llChat. Every field is public static final with a hexadecimal
 * literal, so each is a constant variable: Java copies its value into any class that reads it, and
 * a changed value reaches that class only when it is recompiled. The values start at 0x0e8e and
 * rise by exactly one per field, in the same order as the names sorted by character code, so the
 * table has no gaps and no repeats. Neither class holds instance state, and callers need no call
 * order.
 */
package ai.paradox.olivia;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance would carry
 * nothing because every value lives in static fields of the nested class. Being final, the class
 * cannot be extended to add or shadow entries.
 */
public final class R2 {
    /**
     * Static nesting lets callers reach the fields without any R2 object. It holds 475 fields:
     * 0x1068 minus 0x0e8e is 0x1da, or 474, and adding one for the first value gives 475, which
     * matches the field count and confirms that each step between neighbours is exactly one.
     */
    public static final class id {
        /**
         * Lowest value in the table. Because the run is unbroken, a caller can test membership
         * with 0x0e8e <= v && v <= 0x1068, and any value outside that closed range matches no
         * field.
         */
        public static final int llCampaignDetailSMSEmail=0x0e8e;
        public static final int llCampaignDetailStatus=0x0e8f;
        public static final int llCampaignFilter=0x0e90;
        public static final int llCampaignFilterAction=0x0e91;
        public static final int llCampaignFilterDetail=0x0e92;
        public static final int llCampaignFilterUserAction=0x0e93;
        public static final int llCampaignFilterUsers=0x0e94;
        public static final int llCampaignFilters=0x0e95;
        public static final int llCampaignFiltersDetail=0x0e96;
        public static final int llCampaignHeader=0x0e97;
        public static final int llCampaignIntro=0x0e98;
        public static final int llCampaignLanguages=0x0e99;
        public static final int llCampaignName=0x0e9a;
        public static final int llCampaignNewAI=0x0e9b;
        public static final int llCampaignNewAISMS=0x0e9c;
        public static final int llCampaignNewAudienceContent=0x0e9d;
        public static final int llCampaignNewChanelType=0x0e9e;
        public static final int llCampaignNewCompose=0x0e9f;
        /**
         * The distance between two values is one more than the number of names sorted between
         * them. From llCampaignNewEmailTab at 0x0ea0 to llCampaignNewSMSTab at 0x0ea8 the distance
         * is 8, and seven names, Event through SMSEmail, lie between. If the sorted, contiguous
         * layout is kept, adding a name in that span moves every later value up by one.
         */
        public static final int llCampaignNewEmailTab=0x0ea0;
        public static final int llCampaignNewEvent=0x0ea1;
        public static final int llCampaignNewFrom=0x0ea2;
        public static final int llCampaignNewInterview=0x0ea3;
        public static final int llCampaignNewIntro=0x0ea4;
        public static final int llCampaignNewLanguages=0x0ea5;
        public static final int llCampaignNewListCandidate=0x0ea6;
        public static final int llCampaignNewSMSEmail=0x0ea7;
        public static final int llCampaignNewSMSTab=0x0ea8;
        public static final int llCampaignNewSchedule=0x0ea9;
        public static final int llCampaignNewStatus=0x0eaa;
        public static final int llCampaignNewTitle=0x0eab;
        public static final int llCampaignScheduleContent=0x0eac;
        public static final int llCampaignSegment=0x0ead;
        public static final int llCampaignSelectEvent=0x0eae;
        public static final int llCampaignSelectEventConversation=0x0eaf;
        public static final int llCampaignStatus=0x0eb0;
        public static final int llCampaignTipQualified=0x0eb1;
        public static final int llCampaignTipSchedule=0x0eb2;
        public static final int llCampaignType=0x0eb3;
        /**
         * Sorting goes by character code and ignores no case, so llCampaignType precedes
         * llCampaignsBannerEmptyList because 'T' (0x54) is below 's' (0x73). As a result, the
         * plural llCampaigns names come after every capitalised llCampaign name.
         */
        public static final int llCampaignsBannerEmptyList=0x0eb4;
        public static final int llCampaignsDetail=0x0eb5;
        /**
         * The llCandidate names begin at 0x0eb6, right after the last llCampaigns entry, because
         * "llCam" sorts before "llCan". No gap separates the two groups, so widening a range test
         * on one prefix takes in values of the other.
         */
        public static final int llCandidateJobReqID=0x0eb6;
        public static final int llCandidateJobTitle=0x0eb7;
        public static final int llCandidateLanguage=0x0eb8;
        public static final int llCandidateListAction=0x0eb9;
        public static final int llCandidateNew=0x0eba;
        public static final int llCandidateNewNextStep=0x0ebb;
        public static final int llCandidateOutbound=0x0ebc;
        public static final int llCandidateSchedule=0x0ebd;
        public static final int llCandidateShowSchedule=0x0ebe;
        /**
         * A name that is a prefix of others sorts ahead of them, so llChat at 0x0ebf comes before
         * llChatAction and llChatView. The same rule places llGroup, llSelect, llSendMessage and
         * others before their longer forms.
         */
        public static final int llChat=0x0ebf;
        public static final int llChatAction=0x0ec0;
        public static final int llChatView=0x0ec1;
        public static final int llCheckBox=0x0ec2;
        public static final int llChipCampaignContent=0x0ec3;
        public static final int llChipCampaignNameNew=0x0ec4;
        public static final int llChipView=0x0ec5;
        public static final int llChipViewCampaign=0x0ec6;
        public static final int llClose=0x0ec7;
        public static final int llCompany=0x0ec8;
        public static final int llCompanyMenu=0x0ec9;
        public static final int llContent=0x0eca;
        public static final int llCurrentTime=0x0ecb;
        public static final int llDateContent=0x0ecc;
        public static final int llDeliveryAdminList=0x0ecd;
        public static final int llDeliveryCustomList=0x0ece;
        public static final int llDetailAction=0x0ecf;
        public static final int llDetailInfo=0x0ed0;
        public static final int llDetailSettingAction=0x0ed1;
        public static final int llDetailSpam=0x0ed2;
        public static final int llDetailTab=0x0ed3;
        public static final int llDetailTabs=0x0ed4;
        public static final int llDialogActions=0x0ed5;
        public static final int llDownloadAction=0x0ed6;
        public static final int llDragFile=0x0ed7;
        public static final int llDuplicateCampaign=0x0ed8;
        public static final int llEmployeeHistory=0x0ed9;
        public static final int llEmployeeLocJob=0x0eda;
        public static final int llEmployeePhoto=0x0edb;
        /**
         * Names with similar endings do not cluster: llEmptyList here is 0x0edc, llSearchEmptyList
         * is 0x0fb7 and llTalentEmptyList is 0x0fdd. Values group only by leading characters, so
         * finding every related entry means searching names rather than value ranges.
         */
        public static final int llEmptyList=0x0edc;
        public static final int llErrorUpload=0x0edd;
        public static final int llEventCheckins=0x0ede;
        public static final int llEventDetail=0x0edf;
        public static final int llEventHeader=0x0ee0;
        public static final int llEventModalDateTime=0x0ee1;
        public static final int llEventModalLocation=0x0ee2;
        public static final int llEventModalScheduleTime=0x0ee3;
        public static final int llEventViewWeek=0x0ee4;
        public static final int llFileUpload=0x0ee5;
        public static final int llFilterBannerEmptyList=0x0ee6;
        public static final int llFilterDate=0x0ee7;
        public static final int llFilterNumberCount=0x0ee8;
        public static final int llFooterAssist=0x0ee9;
        public static final int llFooterCEMFilterAction=0x0eea;
        public static final int llFooterCEMFilterInfo=0x0eeb;
        /**
         * Since every field here is a distinct constant int, any of them can serve as a case
         * label, and no two of them can clash as duplicate labels in a single switch.
         */
        public static final int llFormContent=0x0eec;
        public static final int llFormDate=0x0eed;
        public static final int llFormFullNameContent=0x0eee;
        public static final int llFormLLXCongrat=0x0eef;
        public static final int llFormLLXPreviewSubmit=0x0ef0;
        public static final int llFormLLXReview=0x0ef1;
        public static final int llFormList=0x0ef2;
        public static final int llFormMultiSelect=0x0ef3;
        public static final int llFormRadioNotes=0x0ef4;
        public static final int llFormSectionAction=0x0ef5;
        public static final int llFormSymmetryPreview=0x0ef6;
        public static final int llGroup=0x0ef7;
        public static final int llGroupAction=0x0ef8;
        public static final int llGroupList=0x0ef9;
        public static final int llGroupSelected=0x0efa;
        public static final int llHeaderViewAsUser=0x0efb;
        public static final int llHeaderViewAsUserPhoto=0x0efc;
        public static final int llHelpLink=0x0efd;
        public static final int llHelpMedia=0x0efe;
        public static final int llHireNoData=0x0eff;
        /**
         * The llHireTab names fill the unbroken run 0x0f00 through 0x0f07, eight values in all.
         * The run stays contiguous only while no other name sorts between llHireTabForm and
         * llHireTabRoot.
         */
        public static final int llHireTabForm=0x0f00;
        public static final int llHireTabFormList=0x0f01;
        public static final int llHireTabManageTasks=0x0f02;
        public static final int llHireTabManageTasksList=0x0f03;
        public static final int llHireTabOffer=0x0f04;
        public static final int llHireTabOfferList=0x0f05;
        public static final int llHireTabPhoto=0x0f06;
        public static final int llHireTabRoot=0x0f07;
        public static final int llInboxAddCandidate=0x0f08;
        public static final int llInboxBannerEmptyList=0x0f09;
        public static final int llInboxDetailAdminAvatar=0x0f0a;
        public static final int llInboxDetailAvatar=0x0f0b;
        public static final int llInboxDetailBannerNoData=0x0f0c;
        public static final int llInboxDetailContent=0x0f0d;
        public static final int llInboxDetailCustomAvatar=0x0f0e;
        public static final int llInboxDetailIntroAlert=0x0f0f;
        public static final int llInboxDetailNoMessageChat=0x0f10;
        public static final int llInboxDetailSuggestionPhone=0x0f11;
        public static final int llInboxHeaderMcHire=0x0f12;
        public static final int llInboxNotification=0x0f13;
        public static final int llInboxSearch=0x0f14;
        public static final int llInboxShowCampaigns=0x0f15;
        public static final int llInboxType=0x0f16;
        public static final int llInputInfo=0x0f17;
        /**
         * llInterViewerNamePhoto, with a capital V, sits before llInterviewActionInstruction
         * because 'V' (0x56) precedes 'v' (0x76). A case-insensitive sort would move it in among
         * the llInterview names and, under contiguous numbering, change several of their values.
         */
        public static final int llInterViewerNamePhoto=0x0f18;
        public static final int llInterviewActionInstruction=0x0f19;
        public static final int llInterviewActionLocation=0x0f1a;
        public static final int llInterviewActionTime=0x0f1b;
        public static final int llInterviewActionType=0x0f1c;
        public static final int llInterviewActionUser=0x0f1d;
        public static final int llInterviewBanner=0x0f1e;
        public static final int llInterviewEventSection=0x0f1f;
        public static final int llInterviewEventSessionName=0x0f20;
        public static final int llInterviewEventSessionType=0x0f21;
        public static final int llInterviewScheduleSection=0x0f22;
        public static final int llInterviewSeqSection=0x0f23;
        public static final int llInterviewTravel=0x0f24;
        public static final int llInterviewType=0x0f25;
        public static final int llInterviewTypeList=0x0f26;
        public static final int llItemCampaignFilterCandidateAvatar=0x0f27;
        public static final int llItemCampaignFilterContent=0x0f28;
        public static final int llItemCampaignProgress=0x0f29;
        public static final int llItemCandidateNew=0x0f2a;
        /**
         * llItemCemFilter and llFooterCEMFilterAction spell the same letters in different case.
         * Java identifiers are case-sensitive, so "Cem" and "CEM" make separate names, and nothing
         * links their two values.
         */
        public static final int llItemCemFilter=0x0f2b;
        public static final int llItemForm=0x0f2c;
        public static final int llItemProfileViewAsUser=0x0f2d;
        public static final int llItemProfileViewAsUserPhoto=0x0f2e;
        public static final int llItemSchedule=0x0f2f;
        public static final int llItemScheduleAnythingAvatar=0x0f30;
        public static final int llItemStatus=0x0f31;
        /**
         * llJItemJob lands after llItemStatus and before llJobAction. 'I' (0x49) sorts before 'J',
         * and after "llJ" the letter 'I' sorts before 'o', so this entry is not grouped with the
         * llItem entries.
         */
        public static final int llJItemJob=0x0f32;
        public static final int llJobAction=0x0f33;
        public static final int llJobContent=0x0f34;
        public static final int llJobInfo=0x0f35;
        public static final int llJobSearch=0x0f36;
        public static final int llJobShifts=0x0f37;
        public static final int llJobs=0x0f38;
        public static final int llJobsList=0x0f39;
        public static final int llJobsListLoc=0x0f3a;
        public static final int llJobsNoData=0x0f3b;
        public static final int llLabel=0x0f3c;
        public static final int llLanguage=0x0f3d;
        public static final int llLanguages=0x0f3e;
        public static final int llLeadSortTitle=0x0f3f;
        public static final int llLoading=0x0f40;
        /**
         * Four loading names hold four distinct values: llLoadingView is 0x0f41, llLocLoadingView
         * is 0x0f42, and further down loadingView is 0x0ff7 and locloadingView is 0x0ff8. Passing
         * one where another is meant compiles without error and simply compares unequal.
         */
        public static final int llLoadingView=0x0f41;
        public static final int llLocLoadingView=0x0f42;
        public static final int llLocationNumberCount=0x0f43;
        public static final int llLocationSearch=0x0f44;
        public static final int llLoginContent=0x0f45;
        public static final int llLoginInputPass=0x0f46;
        public static final int llLoginInputUser=0x0f47;
        public static final int llMenuHeader=0x0f48;
        public static final int llMenuOptionListCompany=0x0f49;
        public static final int llMenuTagList=0x0f4a;
        public static final int llMenuViewAsUser=0x0f4b;
        public static final int llMenuViewAsUserPhoto=0x0f4c;
        public static final int llMessageChat=0x0f4d;
        public static final int llMessageScheduleAvatar=0x0f4e;
        public static final int llMessageScheduleContent=0x0f4f;
        public static final int llMessageScheduleDetailContent=0x0f50;
        public static final int llMoreAction=0x0f51;
        public static final int llMultiDup=0x0f52;
        public static final int llMultiDupActionNeed=0x0f53;
        public static final int llMyJobActionRoot=0x0f54;
        public static final int llNavigation=0x0f55;
        public static final int llNewCampaign=0x0f56;
        public static final int llNoData=0x0f57;
        public static final int llNodeAction=0x0f58;
        public static final int llNoteDetailAction=0x0f59;
        public static final int llNoteDetailActionEdit=0x0f5a;
        public static final int llNoteDetailContent=0x0f5b;
        public static final int llNoteItem=0x0f5c;
        public static final int llNoteItemContent=0x0f5d;
        public static final int llNoteTitle=0x0f5e;
        public static final int llNotes=0x0f5f;
        public static final int llNotify=0x0f60;
        public static final int llNotifyContent=0x0f61;
        public static final int llNotifyDeliver=0x0f62;
        public static final int llNotifyLooking=0x0f63;
        public static final int llNotifyMarkRead=0x0f64;
        public static final int llNotifyNoData=0x0f65;
        /**
         * The llNumberCount names run from 0x0f66 to 0x0f6b. By the prefix rule llNumberCountBar
         * comes before its Inbox, Main and Menu forms, and llNumberCountTag closes the run because
         * 'T' follows 'B'.
         */
        public static final int llNumberCount=0x0f66;
        public static final int llNumberCountBar=0x0f67;
        public static final int llNumberCountBarInbox=0x0f68;
        public static final int llNumberCountBarMain=0x0f69;
        public static final int llNumberCountBarMenu=0x0f6a;
        public static final int llNumberCountTag=0x0f6b;
        /**
         * llOAuth2 follows llNumberCountTag and precedes llOfferContent because 'A' (0x41) is
         * below 'f' (0x66). The trailing digit would matter only against a name sharing every
         * earlier character, and no such name exists here.
         */
        public static final int llOAuth2=0x0f6c;
        public static final int llOfferContent=0x0f6d;
        public static final int llOfferContentSelect=0x0f6e;
        public static final int llOfferDetailNoPreview=0x0f6f;
        public static final int llOfferExternalNoData=0x0f70;
        public static final int llOfferMainContent=0x0f71;
        public static final int llOfferSelect=0x0f72;
        public static final int llOliviaAssist=0x0f73;
        public static final int llOliviaAssistRoot=0x0f74;
        public static final int llOrientation=0x0f75;
        public static final int llOrientationContent=0x0f76;
        public static final int llOtpViewForgetCode=0x0f77;
        public static final int llOtpViewInput=0x0f78;
        public static final int llOtpViewInputError=0x0f79;
        public static final int llOtpViewInputForget=0x0f7a;
        public static final int llPayRate=0x0f7b;
        public static final int llPrepDetail=0x0f7c;
        public static final int llPrepDetailContent=0x0f7d;
        public static final int llPrepDetailDocTitle=0x0f7e;
        public static final int llPrepDetailNote=0x0f7f;
        public static final int llPrepDetailTitle=0x0f80;
        public static final int llPrepDetailValue=0x0f81;
        public static final int llRecipients=0x0f82;
        public static final int llRemoveInterviewer=0x0f83;
        public static final int llResumeForm=0x0f84;
        public static final int llResumeNoData=0x0f85;
        /**
         * llRightAppBarMenu sorts before llRightBar because 'A' precedes 'B' at the first
         * differing character. The four llRightBar names therefore follow it at 0x0f87 through
         * 0x0f8a.
         */
        public static final int llRightAppBarMenu=0x0f86;
        public static final int llRightBar=0x0f87;
        public static final int llRightBarInbox=0x0f88;
        public static final int llRightBarMain=0x0f89;
        public static final int llRightBarMenu=0x0f8a;
        public static final int llRoleChatNamePhoto=0x0f8b;
        public static final int llRoleChatRoot=0x0f8c;
        public static final int llRoot=0x0f8d;
        /**
         * llSSOURL precedes llSave because, after "llS", 'S' (0x53) is below 'a' (0x61). An
         * all-capitals segment pulls a name ahead of lower-case neighbours that share its first
         * letter.
         */
        public static final int llSSOURL=0x0f8e;
        public static final int llSave=0x0f8f;
        public static final int llScheduleAction=0x0f90;
        public static final int llScheduleActionAction=0x0f91;
        public static final int llScheduleActionHasEvent=0x0f92;
        public static final int llScheduleActionShow=0x0f93;
        public static final int llScheduleActionTitle=0x0f94;
        public static final int llScheduleActionWaiting=0x0f95;
        public static final int llScheduleAdHocContent=0x0f96;
        public static final int llScheduleAnythingElse=0x0f97;
        public static final int llScheduleCancelAction=0x0f98;
        public static final int llScheduleCancelEventBanner=0x0f99;
        public static final int llScheduleChooseTime=0x0f9a;
        public static final int llScheduleChooseTimeBanner=0x0f9b;
        public static final int llScheduleChooseTimes=0x0f9c;
        public static final int llScheduleCompleted=0x0f9d;
        public static final int llScheduleContent=0x0f9e;
        public static final int llScheduleDuration=0x0f9f;
        public static final int llScheduleEventAction=0x0fa0;
        public static final int llScheduleEventBanner=0x0fa1;
        public static final int llScheduleEventNoData=0x0fa2;
        public static final int llScheduleEventSessionError=0x0fa3;
        public static final int llScheduleGreeting=0x0fa4;
        public static final int llScheduleInstructionAdd=0x0fa5;
        public static final int llScheduleInstructionPrepAdd=0x0fa6;
        public static final int llScheduleInstructionPrepData=0x0fa7;
        public static final int llScheduleInterviewType=0x0fa8;
        public static final int llScheduleInterviewTypeInPerson=0x0fa9;
        public static final int llScheduleInterviewTypePhone=0x0faa;
        public static final int llScheduleInterviewTypeVirtual=0x0fab;
        public static final int llScheduleLocOur=0x0fac;
        public static final int llScheduleLocationOther=0x0fad;
        public static final int llSchedulePrepCandidate=0x0fae;
        public static final int llSchedulePrepInterviewer=0x0faf;
        public static final int llScheduleSeq=0x0fb0;
        public static final int llScheduleSeqNumber=0x0fb1;
        public static final int llScheduleSeqView=0x0fb2;
        public static final int llSchedulingHaveAttendee=0x0fb3;
        public static final int llSchedulingLimit=0x0fb4;
        public static final int llSchedulingTimeLine=0x0fb5;
        public static final int llSearchChipDelete=0x0fb6;
        public static final int llSearchEmptyList=0x0fb7;
        public static final int llSearchResult=0x0fb8;
        public static final int llSearchSectionChild=0x0fb9;
        public static final int llSearchSectionName=0x0fba;
        public static final int llSearchSectionNameNoSection=0x0fbb;
        public static final int llSearchSections=0x0fbc;
        public static final int llSegmentAssigns=0x0fbd;
        public static final int llSegmentEditChoice=0x0fbe;
        public static final int llSegmentEditRoot=0x0fbf;
        public static final int llSegmentRenameInput=0x0fc0;
        public static final int llSegmentSetting=0x0fc1;
        public static final int llSelect=0x0fc2;
        public static final int llSelectContent=0x0fc3;
        public static final int llSelects=0x0fc4;
        /**
         * The eight llSendMessage names take 0x0fc5 through 0x0fcc in one run. llSendMessage
         * itself comes first by the prefix rule, and llSendMessageSMSEmail precedes
         * llSendMessageSMSTab because 'E' is below 'T'.
         */
        public static final int llSendMessage=0x0fc5;
        public static final int llSendMessageChatPhone=0x0fc6;
        public static final int llSendMessageContent=0x0fc7;
        public static final int llSendMessageEmail=0x0fc8;
        public static final int llSendMessageEmailTab=0x0fc9;
        public static final int llSendMessagePhone=0x0fca;
        public static final int llSendMessageSMSEmail=0x0fcb;
        public static final int llSendMessageSMSTab=0x0fcc;
        public static final int llShareNote=0x0fcd;
        public static final int llShowFilter=0x0fce;
        public static final int llSingle=0x0fcf;
        public static final int llSlideView=0x0fd0;
        public static final int llSort=0x0fd1;
        public static final int llStatus=0x0fd2;
        public static final int llStatusDetail=0x0fd3;
        public static final int llStatusNextStep=0x0fd4;
        public static final int llStatusNextStepAction=0x0fd5;
        public static final int llSuggestion=0x0fd6;
        /**
         * These two names differ only in the case of one letter and hold different values, 0x0fd7
         * and 0x0fd8. Both exist as separate fields, so code that reads one where the other is
         * meant gets a value one apart with no error, and comparisons must use the exact field
         * intended.
         */
        public static final int llSuggestionWhatsApp=0x0fd7;
        public static final int llSuggestionWhatsapp=0x0fd8;
        public static final int llSuggestions=0x0fd9;
        public static final int llTabList=0x0fda;
        public static final int llTableViews=0x0fdb;
        public static final int llTagBanner=0x0fdc;
        public static final int llTalentEmptyList=0x0fdd;
        public static final int llTalentHeader=0x0fde;
        public static final int llTempLine=0x0fdf;
        public static final int llTime=0x0fe0;
        public static final int llTimeDeliveryTypeAdmin=0x0fe1;
        public static final int llTimeDeliveryTypeCustom=0x0fe2;
        public static final int llTimeError=0x0fe3;
        public static final int llTitle=0x0fe4;
        public static final int llTokens=0x0fe5;
        public static final int llType=0x0fe6;
        public static final int llUpcomingFilterList=0x0fe7;
        /**
         * Values follow name order, not time order: llUpcomingLater is 0x0fe8, llUpcomingNextWeek
         * is 0x0fe9 and llUpcomingThisWeek is 0x0fea. Sorting these entries by value therefore
         * does not give a chronological sequence.
         */
        public static final int llUpcomingLater=0x0fe8;
        public static final int llUpcomingNextWeek=0x0fe9;
        public static final int llUpcomingThisWeek=0x0fea;
        public static final int llUpcomingTimes=0x0feb;
        public static final int llUploadAction=0x0fec;
        public static final int llUploadActionRoot=0x0fed;
        public static final int llUploadFile=0x0fee;
        public static final int llUserBanner=0x0fef;
        public static final int llUserNamePhoto=0x0ff0;
        public static final int llVideo=0x0ff1;
        public static final int llViewAsUserNamePhoto=0x0ff2;
        public static final int llViewDoc=0x0ff3;
        public static final int llViewMore=0x0ff4;
        public static final int llViewOffer=0x0ff5;
        /**
         * llViewTime at 0x0ff6 is the last of the names starting "ll". Together they fill 0x0e8e
         * through 0x0ff6: the difference is 0x168, or 360, and adding one gives 361 fields.
         */
        public static final int llViewTime=0x0ff6;
        public static final int loadingView=0x0ff7;
        public static final int locloadingView=0x0ff8;
        /**
         * map follows the loading names because "loc" sorts before "map". mapPhone comes next by
         * the prefix rule, and masked follows it because 'p' is below 's'.
         */
        public static final int map=0x0ff9;
        public static final int mapPhone=0x0ffa;
        public static final int masked=0x0ffb;
        /**
         * The material_ names run from 0x0ffc through 0x100e. That is 0x12, or 18, apart, so the
         * block holds nineteen values with none missing.
         */
        public static final int material_clock_display=0x0ffc;
        public static final int material_clock_face=0x0ffd;
        public static final int material_clock_hand=0x0ffe;
        /**
         * This field holds 0x0fff (4095) and the next holds 0x1000 (4096). The carry into a fourth
         * hexadecimal digit is still a step of one, so the run stays unbroken across it.
         */
        public static final int material_clock_period_am_button=0x0fff;
        public static final int material_clock_period_pm_button=0x1000;
        public static final int material_clock_period_toggle=0x1001;
        public static final int material_hour_text_input=0x1002;
        public static final int material_hour_tv=0x1003;
        public static final int material_label=0x1004;
        public static final int material_minute_text_input=0x1005;
        public static final int material_minute_tv=0x1006;
        public static final int material_textinput_timepicker=0x1007;
        public static final int material_timepicker_cancel_button=0x1008;
        public static final int material_timepicker_container=0x1009;
        public static final int material_timepicker_edit_text=0x100a;
        public static final int material_timepicker_mode_button=0x100b;
        public static final int material_timepicker_ok_button=0x100c;
        public static final int material_timepicker_view=0x100d;
        public static final int material_value_index=0x100e;
        public static final int media_actions=0x100f;
        /**
         * Short names such as message, middle and mini are plain int constants like the rest.
         * Nothing here ties them to any text or size, and their values, 0x1010 to 0x1012, come
         * only from sort position.
         */
        public static final int message=0x1010;
        public static final int middle=0x1011;
        public static final int mini=0x1012;
        /**
         * month_grid sorts before the month_navigation names because 'g' is below 'n'. Within
         * those names, next (0x1016) precedes previous (0x1017) only by spelling.
         */
        public static final int month_grid=0x1013;
        public static final int month_navigation_bar=0x1014;
        public static final int month_navigation_fragment_toggle=0x1015;
        public static final int month_navigation_next=0x1016;
        public static final int month_navigation_previous=0x1017;
        public static final int month_title=0x1018;
        public static final int motion_base=0x1019;
        /**
         * The mtrl_ block runs from 0x101a through 0x1030, twenty-three values, and follows
         * motion_base because "mo" sorts before "mt". multiply then follows the block because "mt"
         * is below "mu".
         */
        public static final int mtrl_anchor_parent=0x101a;
        public static final int mtrl_calendar_day_selector_frame=0x101b;
        public static final int mtrl_calendar_days_of_week=0x101c;
        public static final int mtrl_calendar_frame=0x101d;
        public static final int mtrl_calendar_main_pane=0x101e;
        public static final int mtrl_calendar_months=0x101f;
        public static final int mtrl_calendar_selection_frame=0x1020;
        public static final int mtrl_calendar_text_input_frame=0x1021;
        public static final int mtrl_calendar_year_selector_frame=0x1022;
        /**
         * A name ending in _id is still just one more value in the sequence, 0x1023, and no other
         * meaning is given to it here.
         */
        public static final int mtrl_card_checked_layer_id=0x1023;
        public static final int mtrl_child_content_container=0x1024;
        public static final int mtrl_internal_children_alpha_tag=0x1025;
        public static final int mtrl_motion_snapshot_view=0x1026;
        public static final int mtrl_picker_fullscreen=0x1027;
        public static final int mtrl_picker_header=0x1028;
        public static final int mtrl_picker_header_selection_text=0x1029;
        public static final int mtrl_picker_header_title_and_selection=0x102a;
        public static final int mtrl_picker_header_toggle=0x102b;
        public static final int mtrl_picker_text_input_date=0x102c;
        public static final int mtrl_picker_text_input_range_end=0x102d;
        public static final int mtrl_picker_text_input_range_start=0x102e;
        public static final int mtrl_picker_title_text=0x102f;
        public static final int mtrl_view_tag_bottom_padding=0x1030;
        public static final int multiply=0x1031;
        /**
         * The seven navigation_ names hold 0x1032 through 0x1038. navigation_header_container
         * comes after the navigation_bar_item names because 'b' sorts before 'h'.
         */
        public static final int navigation_bar_item_active_indicator_view=0x1032;
        public static final int navigation_bar_item_icon_container=0x1033;
        public static final int navigation_bar_item_icon_view=0x1034;
        public static final int navigation_bar_item_labels_group=0x1035;
        public static final int navigation_bar_item_large_label_view=0x1036;
        public static final int navigation_bar_item_small_label_view=0x1037;
        public static final int navigation_header_container=0x1038;
        public static final int never=0x1039;
        /**
         * These three names show where the underscore falls: '_' (0x5F) is above 'S' (0x53) and
         * below 'd' (0x64). That places no_fill_large_indicator between noScroll and node_header.
         */
        public static final int noScroll=0x103a;
        public static final int no_fill_large_indicator=0x103b;
        public static final int node_header=0x103c;
        public static final int node_items=0x103d;
        public static final int node_selected=0x103e;
        public static final int node_value=0x103f;
        public static final int node_value_temp=0x1040;
        /**
         * nonExistent precedes none because 'E' is below 'e'. From "non" onward the two names
         * differ only in case and length.
         */
        public static final int nonExistent=0x1041;
        public static final int none=0x1042;
        public static final int normal=0x1043;
        public static final int notification_background=0x1044;
        public static final int notification_main_column=0x1045;
        public static final int notification_main_column_container=0x1046;
        /**
         * off at 0x1047 and on at 0x1048 are adjacent only because of how they are spelled, and
         * the code defines no relation between them. A test such as v == off + 1 would tie callers
         * to sort position.
         */
        public static final int off=0x1047;
        public static final int on=0x1048;
        /**
         * onAttachStateChangeListener, onDateChanged and onTouch read like method names but are
         * int fields. They sit beside on and oval only because of sort order.
         */
        public static final int onAttachStateChangeListener=0x1049;
        public static final int onDateChanged=0x104a;
        public static final int onTouch=0x104b;
        public static final int outline=0x104c;
        public static final int outward=0x104d;
        public static final int oval=0x104e;
        /**
         * The pB names precede packed because 'B' (0x42) is below 'a' (0x61). pBCEMFilter through
         * pBUpload hold 0x104f through 0x1053.
         */
        public static final int pBCEMFilter=0x104f;
        public static final int pBFormLLX=0x1050;
        public static final int pBFormWOTC=0x1051;
        public static final int pBItemCampaign=0x1052;
        public static final int pBUpload=0x1053;
        public static final int packed=0x1054;
        public static final int parallax=0x1055;
        /**
         * parent, parentPanel, parentRelative and parent_matrix take 0x1056 through 0x1059. The
         * bare prefix comes first, 'P' precedes 'R', and the underscore sorts last because it is
         * above every capital.
         */
        public static final int parent=0x1056;
        public static final int parentPanel=0x1057;
        public static final int parentRelative=0x1058;
        public static final int parent_matrix=0x1059;
        public static final int password_toggle=0x105a;
        public static final int path=0x105b;
        public static final int pathRelative=0x105c;
        public static final int peekHeight=0x105d;
        public static final int percent=0x105e;
        public static final int pgFormDocLoading=0x105f;
        public static final int pin=0x1060;
        /**
         * The pin fields are ordered by spelling, not by position: Fifth is 0x1061, First 0x1062
         * and Forth 0x1063, followed by Layout, Second, Sixth and Third. Code that walks them by
         * value visits Fifth before First, so per-position logic must name each field rather than
         * add an offset to pinFirstEdittext.
         */
        public static final int pinFifthEdittext=0x1061;
        public static final int pinFirstEdittext=0x1062;
        public static final int pinForthEdittext=0x1063;
        /**
         * pinLayout at 0x1064 falls inside the edit-text run, between Forth and Second. The six
         * edit-text values therefore span 0x1061 to 0x1067 but are not one unbroken range, because
         * one slot belongs to pinLayout.
         */
        public static final int pinLayout=0x1064;
        public static final int pinSecondEdittext=0x1065;
        public static final int pinSixthEdittext=0x1066;
        public static final int pinThirdEdittext=0x1067;
        /**
         * Highest value in the table, 0x1068 (4200). Any int above it matches no field here.
         */
        public static final int position=0x1068;
    }
}
