/*
 * Gives Gson the full List<Interviewer> type for deserializing interviewer arrays.
 */
package ai.paradox.olivia.fragment.notes

import ai.paradox.olivia.model.interviewnew.Interviewer

import com.google.gson.reflect.TypeToken

class InterviewerListType : TypeToken<List<Interviewer>>()
