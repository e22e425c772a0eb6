/*
 * Holds leaderboard and achievement uploads until Google Play sign-in allows them. A score flag
 * and a stack of achievement ids are saved to XML as "score" and "achv" children, restored by
 * m_Load, and sent by m_Upload. Both saving and uploading check m_IsEmpty first.
 */
package com.brinomex.artifactfree;

import com.cerberus.LangUtil;

class c_AccomplishmentsOutbox
{
	/**
	 * Only the value 1 marks the score as pending.
	 */
	static int m_NeedUploadScore = 0;
	static c_IntStack m_Achievements;
	
	/**
	 * A pending score makes the outbox non-empty. Otherwise the achievement stack decides, and a
	 * stack that was never created counts as empty.
	 */
	public static boolean m_IsEmpty()
	{
		if(m_NeedUploadScore == 1)
		{
			return false;
		}
		if(m_Achievements != null)
		{
			return m_Achievements.p_IsEmpty();
		}
		return true;
	}
	
	public static int m_Save(c_XMLElement rootobj)
	{
		rootobj.p_Dispose(false);
		if(!m_IsEmpty())
		{
			if(m_NeedUploadScore == 1)
			{
				new c_XMLElement().m_XMLElement_new2("score", rootobj).p_SetValue("1");
			}
			if(m_Achievements != null)
			{
				int index = 0;
				// Reads achievements by index without popping, so saving leaves the stack
				// unchanged.
				while(index < m_Achievements.p_Length2())
				{
					new c_XMLElement().m_XMLElement_new2("achv", rootobj).p_SetValue(String.valueOf(m_Achievements.p_Get(index)));
					index = index + 1;
				}
			}
		}
		return 0;
	}
	
	public static int m_AddAchievement(int id)
	{
		if(m_Achievements == null)
		{
			m_Achievements = new c_IntStack().m_IntStack_new2();
		}
		m_Achievements.p_Push4(id);
		return 0;
	}
	
	/**
	 * Does nothing unless the player is signed in and something is pending. The score flag is
	 * cleared right after its upload call, and each achievement is popped before it is sent, so
	 * each queued item is sent once.
	 */
	public static int m_Upload()
	{
		if(GooglePlayService.getInstance().isSignedIn() && !m_IsEmpty())
		{
			if(m_NeedUploadScore == 1)
			{
				bb_googleplayservice.g_UploadScore(c_Score.m_Get());
				m_NeedUploadScore = 0;
			}
			if(m_Achievements != null)
			{
				while(!m_Achievements.p_IsEmpty())
				{
					bb_googleplayservice.g_UnlockAchievement(m_Achievements.p_Pop());
				}
			}
			return 0;
		}
		return 0;
	}
	
	/**
	 * A null root is ignored. Ids are parsed from trimmed text and pushed onto the existing stack,
	 * so loading the same element twice queues duplicates.
	 */
	public static int m_Load(c_XMLElement rootobj)
	{
		if(rootobj != null)
		{
			c_AbstractEnumerator enumerator = rootobj.m_children.p_ObjectEnumerator();
			while(enumerator.p_HasNext())
			{
				c_XMLElement child = enumerator.p_NextObject();
				String name = child.m_name;
				if(name.compareTo("score") == 0)
				{
					m_NeedUploadScore = 1;
				}
				else if(name.compareTo("achv") == 0)
				{
					m_AddAchievement(LangUtil.parseInt(child.p_GetValue().trim()));
				}
			}
			rootobj.p_Dispose(false);
		}
		return 0;
	}
	
	/**
	 * Empties the stack but keeps the object, so m_IsEmpty then returns true.
	 */
	public static int m_Clear()
	{
		m_NeedUploadScore = 0;
		if(m_Achievements != null)
		{
			m_Achievements.p_Clear();
		}
		return 0;
	}
}
